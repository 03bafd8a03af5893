/*
 * Styles the boost toast from a ResourcesManager using two dirty bits: bit 0 when the manager is
 * set and bit 1 for a full rebind. Either bit leads executeBindings to colour the root card and
 * the text and to set the text's font, but only while a manager is present.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * The card takes the manager's primary colour, the text its on-primary colour and body font.
 */
public class ToastBoostBindingImpl extends ToastBoostBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts and no views are found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root MaterialCardView, which takes the background colour.
     */
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ToastBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 2 slots: 0 is the root card and 1 is textBoost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToastBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.textBoost.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It is tested together with bit 0 through the 0x3
                // mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.resourcesManager is accepted. Every other id returns false.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((ResourcesManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourcesManager(ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            // Bit 0 is what makes the next pass reapply colours and font after the manager
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourcesManager resourcesManager = mResourcesManager;
        // Example: the constructor leaves the mask at 0x2, and 0x2 & 0x3 is nonzero. With no
        // manager set, though, nothing is styled and the mask is still cleared, so styling waits
        // for a later setResourcesManager (0x1).
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            this.mboundView0.setCardBackgroundColor(resourcesManager.getPrimaryColor());
            this.textBoost.setTextColor(resourcesManager.onPrimaryTextColor());
            TextBindingAdaptersKt.setTextFont(this.textBoost, resourcesManager.getBodyFont());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): null
    flag mapping end*/
}
