/*
 * Binds the forgotten password layout to a ForgotPasswordViewModel. Construction maps five views,
 * creates one click callback and requests a full rebind. executeBindings then attaches the
 * callback and the button theme on a full pass, and applies colors from the view model's
 * ResourcesManager whenever the view model or a full pass is pending. Clicks go through
 * _internalCallbackOnClick to confirm on whatever view model is set at that time.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the ConstraintLayout root, 1 the title TextView, 2 the email field, 3 the
        // confirm button and 4 the success text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.forgotPasswordConfirm.setTag(null);
        this.forgotPasswordEmail.setTag(null);
        this.forgotPasswordSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The title view has no public field, so it is kept privately to receive the title color.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind; assigning it instead of OR-ing clears a pending view
                // model bit, which the 0x3 test in executeBindings still covers.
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
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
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
            // Flags are read and cleared under the lock, so a setter that runs during the pass
            // marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelResourcesManager = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // static bindings
            this.forgotPasswordConfirm.setOnClickListener(mCallback1);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.forgotPasswordConfirm, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.LARGE);
        }
        // 0x3 means bit 0 or bit 1. Trace: after construction the flags are 0x2, so both this
        // block and the one above run; a later setViewModel sets 0x1, so only the colors are
        // reapplied and the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelResourcesManager = ((viewModel != null) ? viewModel.getResourcesManager() : null);
            // With no view model or no ResourcesManager the views keep their current colors until
            // a later pass finds one.
            if (viewModelResourcesManager != null) {
                // convertColorToDrawable wraps the color int in a ColorDrawable so it can be used
                // as the background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelResourcesManager.getBackgroundColor()));
                this.mboundView1.setTextColor(viewModelResourcesManager.getTitleColor());
                // The email and success texts share the text color; the title gets its own.
                this.forgotPasswordEmail.setTextColor(viewModelResourcesManager.getTextColor());
                this.forgotPasswordSuccess.setTextColor(viewModelResourcesManager.getTextColor());
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        // A click with no view model set is ignored.
        if (viewModel != null) {
            viewModel.confirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
