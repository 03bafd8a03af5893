/*
 * Concrete details binding. It reads the root and three text views from a four-slot array filled
 * from the layout's tags, clears those tags and keeps a mask of pending changes. setViewModel sets
 * bit 0x1 and asks for a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the mask but writes to no view.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The details view writes the figures.
 */
public class FragmentSportGpsDetailsBindingImpl extends FragmentSportGpsDetailsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so every view is located through its tag.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentSportGpsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 duration, 2 distance and 3 speed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSportGpsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag used to find a view is cleared once that view is held.
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.speedText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start mask with the full-refresh bit 0x2 and schedules a pass.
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
            // Any set bit, 0x1 or 0x2, counts as pending.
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
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps a pending full refresh in the mask.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing observed can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together under the lock, so a bit set during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
