/*
 * Connects the team screen's sixteen views to a team entity and a team view model, and reapplies
 * them through a dirty-flag scheme. Each setter stores its value, sets its bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears the flags in
 * one locked step. If any bit was set, it rewrites the texts and the click listeners. The
 * constructor maps the views, clears their tags and calls invalidateAll so that the first frame is
 * bound; mDirtyFlags is the state shared between the setters and the binding pass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentTeamBindingImpl extends FragmentTeamBinding {

    public FragmentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 17 slots: slot 0 is the root layout, and slots 1 to 16 are
        // the views handed to the superclass in the same order as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }
    private FragmentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[1]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (co.seldarel.squadr.presentation.custom.tag.SQDTagView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[16]
            );
        // The tags that were used to locate views during mapping are cleared, and setRootTag then
        // ties the root view to this binding.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.topBarShadow.setTag(null);
        this.avatarImage.setTag(null);
        this.membersList.setTag(null);
        this.scrollContainer.setTag(null);
        this.tagView.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.topBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit 3;
            // since executeBindings treats any nonzero value alike, the result is a complete
            // rebind.
            mDirtyFlags = 0x8L;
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
        // Only the viewModel and entity ids are routed here; any other id returns false so the
        // caller knows the value was not taken, and enabled is set only through setEnabled.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEntity(co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity entity) {
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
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
        java.lang.Boolean enabled = mEnabled;
        co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity entity = mEntity;
        // Any set bit rebinds everything: for example, setEntity alone leaves 0x4, which still
        // reinstalls the three listeners as well as the texts.
        if (dirtyFlags != 0) {
            // A null entity skips all five texts, so the views keep whatever was last written
            // rather than being cleared.
            if (entity != null) {
                this.nameText.setText(entity.getName());
                this.descriptionText.setText(entity.getMembers());
                this.firstLabel.setText(entity.getRank());
                this.secondLabel.setText(entity.getMembersCountFormat());
                this.thirdLabel.setText(entity.getTotalPoints());
            }
            if (viewModel != null) {
                // The listeners capture this snapshot, so a click calls the view model that was
                // bound in this pass.
                final co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel model = viewModel;
                this.primaryButton.setOnClickListener(v -> model.openRanking());
                this.secondaryButton.setOnClickListener(v -> model.openPointsDetails());
                // The top bar's inner binding supplies both the icon and the frame whose click
                // triggers sharing.
                this.topBar.getBinding().fifthIcon.setImageResource(co.seldarel.squadr.presentation.R.drawable.ic_team_options);
                this.topBar.getBinding().secondFrame.setOnClickListener(v -> model.shareTeam());
            }
        }
    }
    // dirty flags: bit 0 enabled, bit 1 viewModel, bit 2 entity, bit 3 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
