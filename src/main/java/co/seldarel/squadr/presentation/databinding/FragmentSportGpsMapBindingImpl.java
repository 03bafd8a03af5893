/*
 * Concrete map binding. It takes the root frame layout and eight views from a ten-slot array built
 * from the layout's tags, then drives one visual rule from two variables. setViewModel marks bit
 * 0x1, setIsRunning marks bit 0x2 and invalidateAll marks bit 0x4, and each asks for a rebind.
 * executeBindings snapshots and clears the mask. It updates the stats row's alpha only when the
 * running flag changed or a full refresh is pending.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The figures are dimmed while the session is not running.
 */
public class FragmentSportGpsMapBindingImpl extends FragmentSportGpsMapBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentSportGpsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root and 2 to 9 are the eight views; slot 1 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSportGpsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each tag used to locate a view is cleared once that view is held.
        this.containerManeuver.setTag(null);
        this.textManeuverTitle.setTag(null);
        this.textManeuverSubtitle.setTag(null);
        this.cardGpsSignal.setTag(null);
        this.statsLayout.setTag(null);
        this.textDuration.setTag(null);
        this.textDistance.setTag(null);
        this.textPace.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start mask with 0x4, so the first pass sets the alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone does not reach the alpha update.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsRunning(java.lang.Boolean isRunning) {
        this.mIsRunning = isRunning;
        synchronized(this) {
            // Besides a full refresh, bit 0x2 is the only bit that leads to the alpha update.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps a bit set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is isRunning (0x2) plus full refresh (0x4). Example: if only setViewModel ran since
        // the last pass, the mask is 0x1, and 0x1 & 0x6 is 0, so the alpha stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so a null flag dims the row to half opacity.
            // setIsRunning(true) gives an alpha of 1, while false or null gives 0.5.
            this.statsLayout.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(mIsRunning) ? 1f : 0.5f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isRunning
        flag 2 (0x4L): null
    flag mapping end*/
}
