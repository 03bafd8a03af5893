/*
 * Shows a number string in textNumber, colored with the resources manager's text color.
 * setResourcesManager sets bit 0x1, setNumber sets 0x2 and invalidateAll sets 0x4. Bit 0x4 matches
 * both masks in executeBindings, so a full refresh recolors and rewrites the text, while a single
 * setter updates only its own part.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * One figure of a challenge.
 */
public class ItemChallengeOverNumbersBindingImpl extends ItemChallengeOverNumbersBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemChallengeOverNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and textNumber at 1, both found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemChallengeOverNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the views are captured.
        this.textNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 makes the first pass apply both the color and the text.
            mDirtyFlags = 0x4L;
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
        // Accepts only resourcesManager and number. Other ids return false, and a wrong type
        // throws at the cast.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
            return true;
        } else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager) {
        this.mResourcesManager = resourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        // Schedules a pass instead of binding now. Bit 0x1 redoes only the color.
        super.requestRebind();
    }

    @Override
    public void setNumber(java.lang.String number) {
        this.mNumber = number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen under one lock, so a setter racing with this pass keeps
            // its bit.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        java.lang.String number = mNumber;
        // Mask 0x5 is 0x1 | 0x4. A null manager skips the color, and the view keeps its current
        // color.
        if ((dirtyFlags & 0x5L) != 0 && resourcesManager != null) {
            this.textNumber.setTextColor(resourcesManager.getTextColor());
        }
        // Mask 0x6 is 0x2 | 0x4. With no null check, a null number is passed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.textNumber.setText(number);
        }
    }

    /**
     * All bits set at first, but the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
