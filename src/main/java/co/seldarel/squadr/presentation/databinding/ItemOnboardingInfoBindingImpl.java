/*
 * Fills a discover page from its entity and colours its title from the resources manager. Each
 * setter raises its own dirty bit, notifies listeners and requests a rebind. executeBindings then
 * takes the bits and, when any is set, reapplies every value it holds rather than only the one
 * that changed. The constructor maps the four views and calls invalidateAll, so a full first pass
 * is scheduled.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class ItemOnboardingInfoBindingImpl extends ItemOnboardingInfoBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;

    public ItemOnboardingInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root layout, index 1 the image, index 2 the title and index 3
        // the description, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOnboardingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags the library used to find these views during mapping.
        this.image.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone marks a full pass. Since executeBindings only checks whether any bit is
            // set, this redraws everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than item or resourcesManager returns false, which tells the caller the
        // variable does not belong to this binding.
        if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity) variable);
        }
        else if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Synchronized so the bit survives a concurrent snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing under one lock means a setter running during the pass raises a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity item = mItem;
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // For example, setting only the resources manager leaves the flags at 0x2, yet the image
        // and title are loaded again too, because there is no test per bit.
        if (dirtyFlags != 0) {
            // Only the image and the title come from the item in this pass. A null item leaves
            // both untouched.
            if (item != null) {
                // Only the image value is passed, and the four remaining arguments are null.
                co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.image, item.getImage(), null, null, null, null);
                this.title.setText(item.getTitle());
            }
            if (resourcesManager != null) {
                // The colour is applied to the title only, and it is applied whether or not an
                // item is set.
                this.title.setTextColor(resourcesManager.getTextColor());
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): resourcesManager
        flag 2 (0x4L): null
    flag mapping end*/
}
