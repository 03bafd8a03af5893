/*
 * Exposes the fragment_onboarding_register_space_code layout as typed fields: an EditText for the
 * code, a continue button, and a nullable slot for the space code state view model. inflate builds
 * the views from the layout resource, and bind wraps views already inflated from it. Both use the
 * default binding component and return the concrete subclass, whose constructor hands the two
 * views to this one. setViewModel is abstract so the subclass controls how a new view model is
 * recorded and rebound.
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
 * The space code form: the code field and the continue button.
 */
public abstract class FragmentOnboardingRegisterSpaceCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText codeText;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton continueButton;

    /**
     * Stays null until setViewModel is called; getViewModel returns whatever was stored, including
     * null.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeStateViewModel mViewModel;

    protected FragmentOnboardingRegisterSpaceCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText codeText, co.seldarel.squadr.presentation.custom.button.SQDButton continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeText = codeText;
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingRegisterSpaceCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingRegisterSpaceCodeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_register_space_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here must match the view's layout so that the right binding class is
     * built for it.
     */
    @NonNull
    public static FragmentOnboardingRegisterSpaceCodeBinding bind(@NonNull View view) {
        return (FragmentOnboardingRegisterSpaceCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_register_space_code);
    }
}
