/*
 * Holds the registration form's views and its OnBoardingProfileStateViewModel. Five inputs (first
 * name, last name, e-mail, password and password confirmation) are nested ViewFormRegisterBinding
 * objects from an included form layout, each with its own binding. The two validation texts, the
 * two check boxes, the continue button and the existing-account text are plain views. The concrete
 * binding implements setViewModel and fills the nested forms. inflate and bind produce instances
 * for R.layout.fragment_onboarding_profile.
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
 * The registration form: names, e-mail, password twice, the terms and data share check boxes, continue.
 */
public abstract class FragmentOnboardingProfileBinding extends ViewDataBinding {
    /**
     * These are nested bindings rather than views. FragmentOnboardingProfileBindingImpl sets their
     * title, password mode and resources manager on each binding pass.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding firstNameField;

    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding lastNameField;

    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding emailField;

    /**
     * This text sits between the e-mail form and the password forms, matching its slot 4 in the
     * concrete binding.
     */
    @NonNull
    public final android.widget.TextView emailValidationText;

    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding passwordField;

    /**
     * This form's password mode is switched on together with passwordField; the other three forms
     * get it switched off.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding confirmPasswordField;

    @NonNull
    public final android.widget.TextView passwordValidationText;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQDCheckBox cguCheckbox;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQDCheckBox shareDataCheckbox;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton continueButton;

    @NonNull
    public final android.widget.TextView existingAccountText;

    /**
     * The subclass's setViewModel writes this field; it is null until then.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel mViewModel;

    /**
     * Takes the eleven views or nested bindings in the slot order 1 to 11 that the concrete
     * binding passes.
     */
    protected FragmentOnboardingProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding firstNameField, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding lastNameField, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding emailField, android.widget.TextView emailValidationText, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding passwordField, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding confirmPasswordField, android.widget.TextView passwordValidationText, co.seldarel.squadr.presentation.custom.SQDCheckBox cguCheckbox, co.seldarel.squadr.presentation.custom.SQDCheckBox shareDataCheckbox, co.seldarel.squadr.presentation.custom.button.SQDButton continueButton, android.widget.TextView existingAccountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.emailValidationText = emailValidationText;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.passwordValidationText = passwordValidationText;
        this.cguCheckbox = cguCheckbox;
        this.shareDataCheckbox = shareDataCheckbox;
        this.continueButton = continueButton;
        this.existingAccountText = existingAccountText;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root. A null root returns the tree
        // detached.
        return ViewDataBinding.<FragmentOnboardingProfileBinding>inflateInternal(inflater, R.layout.fragment_onboarding_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingProfileBinding bind(@NonNull View view) {
        // The cast holds only for a view whose tree was inflated from fragment_onboarding_profile.
        return (FragmentOnboardingProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_profile);
    }
}
