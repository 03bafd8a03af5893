/*
 * Colours the step number, description and progress texts with the accent colour of the resources
 * manager. setResourcesManager sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and recolours when either bit is set and a manager is present.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The texts take the accent colour of the resources manager.
 */
public class ItemMissionSolidaryStepInProgressBindingImpl extends ItemMissionSolidaryStepInProgressBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemMissionSolidaryStepInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: the root layout at index 0 and the three texts
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMissionSolidaryStepInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textStepNumber.setTag(null);
        this.textStepDescription.setTag(null);
        this.textStepProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x2 alone satisfies the 0x3 mask.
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
        // Only BR.resourcesManager is known, and any other id returns false.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during the pass set a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // Example: setResourcesManager leaves 0x1, and 0x1 & 0x3 is non-zero, so all three texts
        // get the accent colour. A null manager leaves their previous colours.
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            this.textStepNumber.setTextColor(resourcesManager.getAccentColor());
            this.textStepDescription.setTextColor(resourcesManager.getAccentColor());
            this.textStepProgress.setTextColor(resourcesManager.getAccentColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): null
    flag mapping end*/
}
