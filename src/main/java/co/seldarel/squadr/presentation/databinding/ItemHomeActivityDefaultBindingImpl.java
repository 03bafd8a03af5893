package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemHomeActivityDefaultBindingImpl extends ItemHomeActivityDefaultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // the included layouts are direct children of the root (slot 0) and take the slots after the tagged views
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"view_home_activity_timer", "view_home_activity_timer"}, new int[] {12, 13}, new int[] {co.seldarel.squadr.presentation.R.layout.view_home_activity_timer, co.seldarel.squadr.presentation.R.layout.view_home_activity_timer});
    }

    public ItemHomeActivityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, null));
    }
    private ItemHomeActivityDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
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
        this.missionList.setTag(null);
        setContainedBinding(this.timer);
        setContainedBinding(this.timer2);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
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
        }
        else {
            return false;
        }
        return true;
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timer.setLifecycleOwner(lifecycleOwner);
        timer2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        if ((dirtyFlags & 0x3L) != 0 && resourcesManager != null) {
            int textColor = resourcesManager.getTextColor();
            this.textWalkValue.setTextColor(textColor);
            this.textMission.setTextColor(textColor);
            this.textNoMission.setTextColor(textColor);
            this.timer.setResourcesManager(resourcesManager);
            this.timer2.setResourcesManager(resourcesManager);
        }
        executeBindingsOn(timer);
        executeBindingsOn(timer2);
    }
    // dirty flags: bit 0 resourcesManager, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
