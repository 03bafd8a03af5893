/*
 * Holds the permissions screen's two views, a fitness Switch and a continue button, plus the
 * OnBoardingPermissionsStateViewModel bound into the layout. setViewModel is abstract, so the
 * subclass decides how a new model marks the binding dirty. getViewModel returns the last stored
 * model, or null before one is set. inflate and bind build or wrap a view tree from
 * R.layout.fragment_onboarding_permissions using the default component.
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
 * The permissions screen: the fitness account switch and continue.
 */
public abstract class FragmentOnboardingPermissionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Switch fitnessSwitch;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton continueButton;

    /**
     * The subclass's setViewModel writes this field; it stays null until then.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions.OnBoardingPermissionsStateViewModel mViewModel;

    /**
     * Stores the two views that the subclass located, in the order it passes them.
     */
    protected FragmentOnboardingPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Switch fitnessSwitch, co.seldarel.squadr.presentation.custom.button.SQDButton continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitnessSwitch = fitnessSwitch;
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions.OnBoardingPermissionsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions.OnBoardingPermissionsStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root. A null root returns the tree
        // detached.
        return ViewDataBinding.<FragmentOnboardingPermissionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_permissions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingPermissionsBinding bind(@NonNull View view) {
        // view must be the root of a fragment_onboarding_permissions tree for the cast to this
        // type to hold.
        return (FragmentOnboardingPermissionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_permissions);
    }
}
