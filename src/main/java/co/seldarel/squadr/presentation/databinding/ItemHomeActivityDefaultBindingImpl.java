/*
 * Implements the activity item. setResourcesManager stores the manager, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 and also invalidates both nested timers.
 * executeBindings tints five texts when either bit is set and the manager is non-null. On every
 * pass it then hands the same manager to both timers and runs their pending bindings. The
 * lifecycle owner and pending-state checks are forwarded too, so the item and its timers refresh
 * as one unit.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * An activity of a sport mode: start button or walk goal, its missions with their timers, folded in an expandable part.
 */
public class ItemHomeActivityDefaultBindingImpl extends ItemHomeActivityDefaultBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root, eleven plain views and the two timer includes.
        sIncludes = new IncludedLayouts(14);
        // Both includes hang off the root at index 0, are named view_home_activity_timer, fill
        // slots 12 and 13 and use layout R.layout.m2. mapBindings therefore creates a nested
        // binding for each.
        sIncludes.setIncludes(0
            , new String[] {"view_home_activity_timer", "view_home_activity_timer"}
            , new int[] {12, 13}
            , new int[] {co.seldarel.squadr.presentation.R.layout.m2, co.seldarel.squadr.presentation.R.layout.m2});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeActivityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHomeActivityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding) bindings[12]
            , (co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding) bindings[13]
            );
        this.imageActivity.setTag(null);
        this.buttonActivity.setTag(null);
        this.textWalkValue.setTag(null);
        this.textWalk.setTag(null);
        this.imageWarning.setTag(null);
        this.textWarning.setTag(null);
        this.textMission.setTag(null);
        this.textNoMission.setTag(null);
        this.imageChevron.setTag(null);
        this.expandableLayout.setTag(null);
        this.rvMissionsWalk.setTag(null);
        // Makes this binding the container of each timer, so the timers' rebind requests are
        // routed through this binding.
        setContainedBinding(this.timer);
        setContainedBinding(this.timer2);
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
        // The timers are invalidated too, so a full refresh of the item also refreshes both nested
        // views.
        timer.invalidateAll();
        timer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either timer counts as pending for the item, because the timers are
        // bound during this item's executeBindings.
        if (timer.hasPendingBindings()) {
            return true;
        }
        if (timer2.hasPendingBindings()) {
            return true;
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
            // Bit 0x1 marks a new manager; executeBindings tests it together with the invalidate
            // bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested bindings use the same lifecycle owner as the item.
        timer.setLifecycleOwner(lifecycleOwner);
        timer2.setLifecycleOwner(lifecycleOwner);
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
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // Mask 0x3 covers a manager change and an invalidation; a null manager skips the tints and
        // leaves the earlier colors. For example, the constructor's invalidateAll followed by
        // setResourcesManager gives 0x3, and all five colors are set. A later pass caused only by
        // timer work gives 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            this.textWalkValue.setTextColor(resourcesManager.getAccentColor());
            this.textWalk.setTextColor(resourcesManager.getTextColor());
            this.textWarning.setTextColor(resourcesManager.getTextColor());
            this.textMission.setTextColor(resourcesManager.getTextColor());
            // Only the no-missions text uses the secondary text color; the walk value uses the
            // accent color and the other three use the plain text color.
            this.textNoMission.setTextColor(resourcesManager.getSecondaryTextColor());
        }
        // This sits outside the dirty check: the manager, null included, is pushed to both timers
        // on every pass, even when this item's own bits are clear.
        this.timer.setResourcesManager(resourcesManager);
        this.timer2.setResourcesManager(resourcesManager);
        // Runs each timer's pending bindings now, after it has received the manager, so the item
        // and its timers update in the same pass.
        executeBindingsOn(this.timer);
        executeBindingsOn(this.timer2);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
