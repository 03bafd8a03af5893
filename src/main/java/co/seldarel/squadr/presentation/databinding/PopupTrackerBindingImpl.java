/*
 * Binds popup_tracker to a tracker entity with two dirty bits: bit 0 for the tracker and bit 1 for
 * a full rebind. Setting the tracker or invalidating schedules a pass, and every pass with any bit
 * set writes the tracker's name into the title. No other view is changed.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class PopupTrackerBindingImpl extends PopupTrackerBinding {

    public PopupTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: 0 is the root, 1 the title, 2 the message, 3 the confirm button and 4
        // the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private PopupTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[3]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            );
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind. executeBindings treats any nonzero mask the same way.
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
        // Only BR.tracker is accepted. A value that is not a TrackerPresentationEntity throws
        // ClassCastException.
        if (BR.tracker == variableId) {
            setTracker((co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTracker(co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity tracker) {
        this.mTracker = tracker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tracker);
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
        co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity tracker = mTracker;
        // Any set bit updates the title. Example: after setTracker the mask is 0x1, so the title
        // becomes tracker.getName(). If the tracker is null, the title keeps its previous text.
        if (dirtyFlags != 0) {
            if (tracker != null) {
                this.titleText.setText(tracker.getName());
            }
        }
    }
    // dirty flags: bit 0 tracker, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
