/*
 * Binds the toast layout's four views (a frame root, a card, an image and a text) and applies one
 * variable, the resources manager, whose body font goes onto the text view. Setting the variable
 * or invalidating marks a dirty bit and schedules a rebind. executeBindings later reads and clears
 * those bits under the same lock. It applies the font only when a bit it depends on is set and the
 * manager is non-null.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * The text takes the manager's body font; SQDUnlockButtonToast colours the card, icon and text.
 */
public class ToastUnlockButtonBindingImpl extends ToastUnlockButtonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public ToastUnlockButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slot 0 is the root
        // frame, 1 the card, 2 the image and 3 the text; no ids are mapped because sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToastUnlockButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags marks these views as already consumed; the root instead gets
        // this binding attached through setRootTag.
        this.cardUnlock.setTag(null);
        this.imageUnlock.setTag(null);
        this.textUnlock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags and replaces its all-ones value with the
        // single full-refresh bit, so the first pass applies the font.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        // Mask 0x3 covers the variable bit and the full-refresh bit: after setResourcesManager the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the font is set; with a null manager nothing is
        // touched and the text keeps its current font.
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            TextBindingAdaptersKt.setTextFont(this.textUnlock, resourcesManager.getBodyFont());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): null
    flag mapping end*/
}
