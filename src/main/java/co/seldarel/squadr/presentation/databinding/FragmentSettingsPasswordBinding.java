/*
 * Typed handle for the password settings layout. It holds a submit button, the form container,
 * three included register forms and a nullable view model slot. Static factories inflate
 * fragment_settings_password or attach to an inflated root through the default binding component.
 * The concrete subclass maps the views and decides how the model reaches them.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * The password form: the current password and the new one, twice.
 */
public abstract class FragmentSettingsPasswordBinding extends ViewDataBinding {
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton submitButton;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    /**
     * This form and the next two are included layout bindings, not views. Their inner views,
     * titles and password mode are set through them.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding currentPasswordForm;
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding newPasswordForm;
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding confirmPasswordForm;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel mViewModel;

    /**
     * All five references are final and assigned once. The arguments come in the order the
     * subclass maps its slots.
     */
    protected FragmentSettingsPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.button.SQDButton submitButton, android.widget.LinearLayout formContainer, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding currentPasswordForm, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding newPasswordForm, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding confirmPasswordForm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.currentPasswordForm = currentPasswordForm;
        this.newPasswordForm = newPasswordForm;
        this.confirmPasswordForm = confirmPasswordForm;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules the rebind that sets the form
     * titles.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_password, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_settings_password layout, because the
     * result is cast to this type.
     */
    public static FragmentSettingsPasswordBinding bind(@NonNull View view) {
        return (FragmentSettingsPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_password);
    }
}
