/*
 * Tracks the resources manager of a map type card with a two-bit dirty mask. setResourcesManager
 * sets bit 0x1 and asks for a rebind, invalidateAll sets the full-refresh bit 0x2, and each rebind
 * pass takes and clears the mask under the object's lock. The constructor picks the card and image
 * from the view tree, clears their lookup tags, stores the binding on the root and marks
 * everything dirty.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The view sets the sample and the stroke.
 */
public class ItemSportSessionSharingMapTypeBindingImpl extends ItemSportSessionSharingMapTypeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemSportSessionSharingMapTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The card lands at slot 0 and the image view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSportSessionSharingMapTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mapType.setTag(null);
        setRootTag(root);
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
        // Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, since the field count given to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter called after this point sets a new bit and so causes another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
