/*
 * Styles the no-quiz label from the state view model: executeBindings fetches the model's
 * ResourcesManager and gives labelView its secondary text color and secondary font. The Flow
 * helper and the icon have no bindings and are reached only by ID. setStateViewModel sets bit 0x1,
 * invalidateAll sets 0x2, and both lie inside the single 0x3 mask, so either one reapplies both
 * styles.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemHomeNoQuizBindingImpl extends ItemHomeNoQuizBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The Flow helper and the icon are found by ID and placed in slots 2 and 3, because neither
     * carries a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.flow, 2);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.iconView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeNoQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 labelView, 2 flow and 3 iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeNoQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the label are found by binding tag, so only their tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is the invalidate bit, and it passes the same 0x3 mask as a view
                // model change.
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
        if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel StateViewModel) {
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
        int viewModelStateResourcesManagerSecondaryTextColor = 0;
        int viewModelStateResourcesManagerSecondaryFont = 0;
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel stateViewModel = mStateViewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelStateResourcesManager = null;

        // A null view model or a null manager leaves both values at 0, and that 0 is still written
        // to the label's color and font.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.getResourcesManager()
                    viewModelStateResourcesManager = stateViewModel.getResourcesManager();
                }


                if (viewModelStateResourcesManager != null) {
                    // read stateViewModel.resourcesManager.getSecondaryTextColor()
                    viewModelStateResourcesManagerSecondaryTextColor = viewModelStateResourcesManager.getSecondaryTextColor();
                    // read stateViewModel.resourcesManager.getTextFontSecondary()
                    viewModelStateResourcesManagerSecondaryFont = viewModelStateResourcesManager.getTextFontSecondary();
                }
        }
        // This repeats the 0x3 test, so the label is updated whenever its values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.labelView.setTextColor(viewModelStateResourcesManagerSecondaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.labelView, viewModelStateResourcesManagerSecondaryFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
