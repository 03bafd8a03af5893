/*
 * Binds the more-quiz button: its colors come from the state view model's ResourcesManager, and a
 * tap calls updateQuizItems on that model. The click listener mCallback1 is created once in the
 * constructor and attached in the 0x2 block, which only invalidateAll triggers. setStateViewModel
 * sets just 0x1, so it recolors the button without reattaching the listener or resetting its
 * theme. The click path reads mStateViewModel at tap time, so it uses whichever model was set last
 * and does nothing when none is set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemHomeMoreQuizBindingImpl extends ItemHomeMoreQuizBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeMoreQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMoreQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is needed because it is the only bit that enables the listener and
                // theme block.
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
        int viewModelStateResourcesManagerCardBackgroundColor = 0;
        int viewModelStateResourcesManagerButtonTextColor = 0;
        int viewModelStateResourcesManagerStrokeColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel stateViewModel = mStateViewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelStateResourcesManager = null;

        // The mask 0x3 lets either a new view model or a full invalidation refresh the colors. A
        // null model or manager leaves all three colors at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.getResourcesManager()
                    viewModelStateResourcesManager = stateViewModel.getResourcesManager();
                }


                if (viewModelStateResourcesManager != null) {
                    // read stateViewModel.resourcesManager.getButtonTextColor()
                    viewModelStateResourcesManagerButtonTextColor = viewModelStateResourcesManager.getButtonTextColor();
                    // read stateViewModel.resourcesManager.getStrokeColor()
                    viewModelStateResourcesManagerStrokeColor = viewModelStateResourcesManager.getStrokeColor();
                    // read stateViewModel.resourcesManager.getCardBackgroundColor()
                    viewModelStateResourcesManagerCardBackgroundColor = viewModelStateResourcesManager.getCardBackgroundColor();
                }
        }
        // This block checks bit 0x2 alone. For example, setStateViewModel alone gives 0x1, and 0x1
        // & 0x2 = 0, so the listener and the MEDIUM_OUTLINE theme are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.button, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM_OUTLINE);
        }
        // This block comes after the theme block, so on a full rebind the three colors are applied
        // after the theme is set.
        if ((dirtyFlags & 0x3L) != 0) {

            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonBackgroundColor(this.button, viewModelStateResourcesManagerCardBackgroundColor);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTextColor(this.button, viewModelStateResourcesManagerButtonTextColor);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonStrokeColor(this.button, viewModelStateResourcesManagerStrokeColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read here rather than captured at bind time, so a model set later is the
        // one that receives the tap. sourceId is not checked because this binding has only one
        // callback.
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel stateViewModel = mStateViewModel;
        // stateViewModel != null
        boolean stateViewModelJavaLangObjectNull = false;



        stateViewModelJavaLangObjectNull = (stateViewModel) != (null);
        // With no model set, the tap is ignored.
        if (stateViewModelJavaLangObjectNull) {




            stateViewModel.updateQuizItems();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
