/*
 * Implements the boost row. setResourcesManager stores the manager, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the
 * lock. If either bit is set and the manager is non-null, it colors the label with the accent
 * color and the counter with the text color.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * One boost of the boost dialog: its number and a chronometer counting down to its end.
 */
public class ItemHomeBoostBindingImpl extends ItemHomeBoostBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, the label in 1 and the counter in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Chronometer) bindings[2]
            );
        this.label.setTag(null);
        this.counter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
            // The lock guards the same field that executeBindings reads and clears.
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
            // The snapshot and the clear happen together, so a setter running concurrently is
            // applied either now or on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // Mask 0x3 is the manager bit plus the invalidate bit. For example, setting a manager
        // right after construction gives 0x3, both colors are applied and the flags return to 0.
        // With a null manager, nothing changes.
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            this.label.setTextColor(resourcesManager.getAccentColor());
            this.counter.setTextColor(resourcesManager.getTextColor());
        }
    }

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows it to 0x2 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
