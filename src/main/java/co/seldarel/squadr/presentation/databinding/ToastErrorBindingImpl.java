/*
 * Styles the error toast from a ResourcesManager using two dirty bits: bit 0 when the manager is
 * set and bit 1 for a full rebind. When either bit is set and a manager exists, the card gets the
 * error background, the three texts and the divider share the error text colour, and each text
 * gets the font for its role.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * The card takes the manager's error colours, the texts its title and body fonts.
 */
public class ToastErrorBindingImpl extends ToastErrorBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ToastErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: 0 is the root card, 1 the title, 2 the message, 3 the divider and 4
        // the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToastErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.textTitle.setTag(null);
        this.textMessage.setTag(null);
        this.divider.setTag(null);
        this.textInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It is covered by the 0x3 test in executeBindings.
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
            // Bit 0 makes the next pass restyle every view from the new manager.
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
        // Example: setResourcesManager sets 0x1, and 0x1 & 0x3 is nonzero, so every view is
        // restyled. A null manager skips the styling but still clears the mask.
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            // The colour is read once and shared by the three texts and the divider, which keeps
            // them the same colour.
            int textColor = resourcesManager.errorTextColor();
            this.mboundView0.setCardBackgroundColor(resourcesManager.errorBackgroundColor());
            this.textTitle.setTextColor(textColor);
            this.textMessage.setTextColor(textColor);
            this.divider.setBackgroundColor(textColor);
            this.textInfo.setTextColor(textColor);
            // The title, message and info texts take the manager's title, body and caption fonts
            // respectively.
            TextBindingAdaptersKt.setTextFont(this.textTitle, resourcesManager.getTitleFont());
            TextBindingAdaptersKt.setTextFont(this.textMessage, resourcesManager.getBodyFont());
            TextBindingAdaptersKt.setTextFont(this.textInfo, resourcesManager.getCaptionFont());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): null
    flag mapping end*/
}
