/*
 * Styles the more-activity item from a single variable, the state view model. executeBindings gets
 * the model's ResourcesManager, paints backgroundView with its background color, and gives
 * labelText its text color and label font. setStateViewModel sets bit 0x1, invalidateAll sets 0x2,
 * and both fall inside the one 0x3 mask, so either one runs the whole update. The icon has no
 * binding expression and is reached only through its ID.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemHomeMoreActivityBindingImpl extends ItemHomeMoreActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * moreIcon carries no binding tag, so this map lets mapBindings find it by ID and place it in
     * slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.moreIcon, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeMoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 backgroundView, 2 labelText and 3 moreIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-found views have their tags cleared. moreIcon, which is found by ID, is left
        // alone.
        this.backgroundView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is the invalidate bit. Because the same mask covers both bits, it
                // forces the same full update as setting the view model.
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
        // Only the state view model is accepted; any other id returns false.
        if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateViewModel);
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
        int viewModelStateResourcesManagerBackgroundColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel stateViewModel = mStateViewModel;
        int viewModelStateResourcesManagerTextColor = 0;
        int viewModelStateResourcesManagerLabelFont = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelStateResourcesManager = null;

        // The manager is read through the view model each pass, so replacing the model's manager
        // takes effect only on the next rebind. If either the model or its manager is null, all
        // three values stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.getResourcesManager()
                    viewModelStateResourcesManager = stateViewModel.getResourcesManager();
                }


                if (viewModelStateResourcesManager != null) {
                    // read stateViewModel.resourcesManager.getTextColor()
                    viewModelStateResourcesManagerTextColor = viewModelStateResourcesManager.getTextColor();
                    // read stateViewModel.resourcesManager.getLabelFont()
                    viewModelStateResourcesManagerLabelFont = viewModelStateResourcesManager.getLabelFont();
                    // read stateViewModel.resourcesManager.getBackgroundColor()
                    viewModelStateResourcesManagerBackgroundColor = viewModelStateResourcesManager.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int color is wrapped in a ColorDrawable before being set as the background. A
            // color of 0 gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelStateResourcesManagerBackgroundColor));
            this.labelText.setTextColor(viewModelStateResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.labelText, viewModelStateResourcesManagerLabelFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
