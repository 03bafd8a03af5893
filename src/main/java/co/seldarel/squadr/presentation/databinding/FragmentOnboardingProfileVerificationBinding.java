/*
 * Holds typed references to the views of the fragment_onboarding_profile_verification layout and
 * to the screen's state view model. A subclass fills these fields in. A caller either inflates the
 * layout through inflate or wraps an already inflated view through bind. Both go through the
 * default binding component, and the subclass's constructor then stores the continue button here.
 * setViewModel is abstract so that the subclass can mark the binding dirty and schedule a rebind,
 * while getViewModel only reads the stored field.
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
 * The e-mail check screen; continue goes on to the team.
 */
public abstract class FragmentOnboardingProfileVerificationBinding extends ViewDataBinding {
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton continueButton;

    /**
     * Null until setViewModel is called; the subclass reads it each time it rebinds.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification.OnBoardingProfileVerificationStateViewModel mViewModel;

    protected FragmentOnboardingProfileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.button.SQDButton continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification.OnBoardingProfileVerificationStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification.OnBoardingProfileVerificationStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static FragmentOnboardingProfileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingProfileVerificationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_profile_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingProfileVerificationBinding bind(@NonNull View view) {
        return (FragmentOnboardingProfileVerificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_profile_verification);
    }
}
