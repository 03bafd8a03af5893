/*
 * Binds the password layout. The constructor maps six slots, with three register forms included
 * inside the form container, registers the forms as children and requests a full rebind. Each
 * executeBindings pass takes and clears the dirty bits. If any bit was set, it loads three titles
 * from the view model's resources manager when a model exists, then marks every form as a password
 * field and disables the submit button. It then pushes pending bindings into the three forms.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the forms.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentSettingsPasswordBindingImpl extends FragmentSettingsPasswordBinding {

    private static final IncludedLayouts sIncludes;
    static {
        // Six slots are used: 0 is the root, 1 the submit button, 2 the container, and 3 to 5 the
        // included forms placed inside slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"view_form_register", "view_form_register", "view_form_register"},
            new int[] {3, 4, 5},
            new int[] {co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register});
    }

    public FragmentSettingsPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private FragmentSettingsPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order. Zero local fields means no observable
        // is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[3]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[4]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[5]
            );
        this.submitButton.setTag(null);
        this.formContainer.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Each form becomes a child binding so executeBindingsOn below can drive it.
        setContainedBinding(this.currentPasswordForm);
        setContainedBinding(this.newPasswordForm);
        setContainedBinding(this.confirmPasswordForm);
        setRootTag(root);
        // This sets the flags to 0x2, replacing the all-ones field initializer, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The forms are invalidated as well, so a full rebind also refreshes them.
        currentPasswordForm.invalidateAll();
        newPasswordForm.invalidateAll();
        confirmPasswordForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while this binding or any of the three forms still has work left.
        return false || currentPasswordForm.hasPendingBindings() || newPasswordForm.hasPendingBindings() || confirmPasswordForm.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The forms share this lifecycle owner, so anything they observe follows the same
        // lifecycle.
        currentPasswordForm.setLifecycleOwner(lifecycleOwner);
        newPasswordForm.setLifecycleOwner(lifecycleOwner);
        confirmPasswordForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set before the first pass gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            if (viewModel != null) {
                // Titles load only when a model is present. With a null model the forms keep their
                // previous titles.
                this.currentPasswordForm.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.settings_password_current));
                this.newPasswordForm.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.settings_password_new));
                this.confirmPasswordForm.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.settings_password_confirm));
            }
            // These lines run on every dirty pass, with or without a model. For example, after
            // setViewModel sets bit 0, the three fields are masked again and the submit button is
            // disabled again.
            this.currentPasswordForm.setIsPassword(true);
            this.newPasswordForm.setIsPassword(true);
            this.confirmPasswordForm.setIsPassword(true);
            this.submitButton.setCustomEnabled(false);
        }
        // The forms bind last, so the titles and password mode set above reach their views in this
        // pass.
        executeBindingsOn(currentPasswordForm);
        executeBindingsOn(newPasswordForm);
        executeBindingsOn(confirmPasswordForm);
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
