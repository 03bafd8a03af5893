/*
 * Binds the fragment_onboarding_team_creation_success layout. It exposes no view fields, only a
 * nullable slot for the success state view model. inflate and bind reach the concrete subclass
 * through the default binding component. setViewModel is left to that subclass, so storing a view
 * model also schedules a rebind, and getViewModel returns the stored reference, which is null
 * before any set.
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
 * The team created screen.
 */
public abstract class FragmentOnboardingTeamCreationSuccessBinding extends ViewDataBinding {
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.success.OnBoardingTeamCreationSuccessStateViewModel mViewModel;

    /**
     * No views are passed because this binding keeps no field for any view of the layout.
     */
    protected FragmentOnboardingTeamCreationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.success.OnBoardingTeamCreationSuccessStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.success.OnBoardingTeamCreationSuccessStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the inflated view stays out of root while still taking root's
     * layout parameters.
     */
    @NonNull
    public static FragmentOnboardingTeamCreationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingTeamCreationSuccessBinding>inflateInternal(inflater, R.layout.fragment_onboarding_team_creation_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingTeamCreationSuccessBinding bind(@NonNull View view) {
        return (FragmentOnboardingTeamCreationSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_team_creation_success);
    }
}
