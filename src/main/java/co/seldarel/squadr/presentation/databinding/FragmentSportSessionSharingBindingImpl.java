/*
 * Concrete sharing binding. It pulls the root and eight views from a nine-slot array built from
 * the layout's tags, clears those tags and registers itself on the root. setViewModel stores the
 * model, sets bit 0x1, notifies listeners and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the mask; its check on either bit has an empty body, so the
 * binding writes to no view.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The view fills the lists and the picture itself.
 */
public class FragmentSportSessionSharingBindingImpl extends FragmentSportSessionSharingBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so every view is found through its tag.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentSportSessionSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 and 2 the buttons, 3 the container, 4 the indicator, 5 the map,
        // 6 the progress bar, 7 the map-type list and 8 the sharing list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSportSessionSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is held.
        this.mboundView0.setTag(null);
        this.btn.setTag(null);
        this.btnShare.setTag(null);
        this.containerShare.setTag(null);
        this.indicator.setTag(null);
        this.map.setTag(null);
        this.progressBar.setTag(null);
        this.rvMapType.setTag(null);
        this.rvSharing.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false, and a value of another type
        // throws from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full refresh (0x2) in the mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock so a bit set later is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the model bit (0x1) and the full-refresh bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // nothing is shown from the view model: the view fills the lists
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
