/*
 * Binds the ranking layout to its view model. On each rebind, the view model fills the top bar: a
 * title string, a search icon and a click handler that opens team search. setViewModel and
 * invalidateAll set dirty bits and request a rebind, and executeBindings consumes the bits under
 * the object lock. No view is touched while the view model is null.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    public FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then top bar, tabs, pager and progress bar at 1 to 4. There
        // are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.topBar.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.progressBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with the full-rebind bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id but BR.viewModel, without storing anything; a wrong type throws
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel viewModel = mViewModel;
        // Either bit triggers the same full top-bar setup. So a setViewModel (0x1) and an
        // invalidateAll (0x2) both redo the title, icon and listener.
        if (dirtyFlags != 0) {
            if (viewModel != null) {
                // The lambda captures this local, so the listener keeps calling the view model
                // present at this bind until a later bind replaces the listener.
                final co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel model = viewModel;
                // The title comes from the view model's resources manager rather than from the
                // view's own context.
                this.topBar.setCustomTitle(model.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.ranking_title));
                this.topBar.getBinding().fifthIcon.setImageResource(co.seldarel.squadr.presentation.R.drawable.ic_ranking_search);
                // The click is taken by secondFrame, while the search icon is set on fifthIcon.
                // Setting the view model to null later leaves this listener and the old title in
                // place.
                this.topBar.getBinding().secondFrame.setOnClickListener(v -> model.navigateToTeamSearch());
            }
        }
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
