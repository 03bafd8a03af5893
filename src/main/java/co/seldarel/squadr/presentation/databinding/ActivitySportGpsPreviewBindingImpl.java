/*
 * Binds the sport GPS preview layout's nine views to a SportGpsPreviewStateViewModel and routes
 * clicks on two buttons back into it. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and applies only the view updates that those bits cover. Clicks reach
 * _internalCallbackOnClick through two listener objects built once in the constructor, each
 * carrying its own source id. Each click reads mStateViewModel at the moment it happens.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * Start asks the view model to start with its checks; the itinerary button shows where the view model allows itineraries and opens their creation.
 */
public class ActivitySportGpsPreviewBindingImpl extends ActivitySportGpsPreviewBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id table, mapBindings finds all nine views through their
     * tags alone.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivitySportGpsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the view array: index 0 is the root FrameLayout and indexes 1 to 8
        // are the views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySportGpsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        // The tags served to find these views in mapBindings; they are cleared once each view is
        // held in a field.
        this.topBar.setTag(null);
        this.containerLayout.setTag(null);
        this.previewImage.setTag(null);
        this.cardView.setTag(null);
        this.fabAction.setTag(null);
        this.itineraryButton.setTag(null);
        this.actionButton.setTag(null);
        this.loadingBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick and must match its case
        // labels.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both listeners and sets
        // the itinerary visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 (0x2) stands for a full rebind. The 0x3
                // mask below also covers it, so a full rebind reapplies both the visibility and
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for the view model or a full rebind, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the stateViewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStateViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel stateViewModel) {
        // The field is written before the lock is taken. Bit 0 then flags that the itinerary
        // visibility must be recomputed on the next pass.
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any bit set by a setter
            // during this pass. Such a setter schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel stateViewModel = mStateViewModel;
        // Mask 0x3 covers a new view model (bit 0) and a full rebind (bit 1). A null view model,
        // or isItineraryEnabled() returning false, gives GONE. For example, flags 0x1 with a
        // non-null view model that returns true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itineraryButton.setVisibility(stateViewModel != null && stateViewModel.isItineraryEnabled() ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on a full rebind. They look up mStateViewModel at click
        // time, so replacing the view model later needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.itineraryButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId comes from the listener objects built in the constructor: 1 for actionButton and 2
     * for itineraryButton. A click while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel stateViewModel = mStateViewModel;
                if (stateViewModel != null) {
                    // Both arguments are passed as false on this path.
                    stateViewModel.startWithChecks(false, false);
                }
                break;
            }
            case 2: {
                co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel stateViewModel = mStateViewModel;
                if (stateViewModel != null) {
                    stateViewModel.updateSessionStats();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
