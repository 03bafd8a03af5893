/*
 * Implements the forecast row binding with a two-bit dirty mask: 0x1 when the resources manager
 * changes and 0x2 for a full invalidation. setResourcesManager sets its bit under the object lock
 * and requests a rebind. executeBindings takes and clears the mask under the same lock. When
 * either bit was set and a manager is present, it colours the time and temperature texts.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * One hour of the forecast: time, icon and temperature.
 */
public class ItemWeatherBindingImpl extends ItemWeatherBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, then time, icon and temperature at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.textTime.setTag(null);
        this.imageIcon.setTag(null);
        this.textTemperature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, which changes nothing until a resources manager is set;
        // setResourcesManager then queues its own pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, which lies inside the 0x3 mask, so a later
            // invalidateAll reapplies the colours.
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
        // Any other variable id returns false, because this binding handles only the resources
        // manager.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this reports no change for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the mask under the lock, so a setter called during the view
            // writes marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // Either bit triggers the colours. After setResourcesManager the mask is 0x1, and 0x1 &
        // 0x3 = 1; after invalidateAll it is 0x2, and 0x2 & 0x3 = 2. With no manager the views
        // keep their current colours.
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            // The time uses the secondary colour and the temperature the main text colour.
            this.textTime.setTextColor(resourcesManager.getSecondaryTextColor());
            this.textTemperature.setTextColor(resourcesManager.getTextColor());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
