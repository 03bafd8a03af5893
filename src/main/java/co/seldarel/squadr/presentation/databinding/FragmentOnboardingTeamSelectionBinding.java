/*
 * Holds the team-selection screen's views: a kick message and the join and create buttons. It also
 * holds the view model bound to them. A caller gets an instance from inflate or bind, both of
 * which pass DataBindingUtil's default binding component. The caller then hands over the view
 * model through setViewModel, whose body lives in the subclass. getViewModel reads back the last
 * value stored.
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
 * Join or create a team; the kick text tells a user put out of a team.
 */
public abstract class FragmentOnboardingTeamSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView kickText;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton joinButton;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton createButton;

    /**
     * Written only through setViewModel. It is null until the first call and can be set back to
     * null.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection.OnBoardingTeamSelectionStateViewModel mViewModel;

    /**
     * The three views arrive already located in the inflated layout; the constructor only keeps
     * the references, which never change afterwards.
     */
    protected FragmentOnboardingTeamSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView kickText, co.seldarel.squadr.presentation.custom.button.SQDButton joinButton, co.seldarel.squadr.presentation.custom.button.SQDButton createButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kickText = kickText;
        this.joinButton = joinButton;
        this.createButton = createButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection.OnBoardingTeamSelectionStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection.OnBoardingTeamSelectionStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingTeamSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and with attachToRoot true it also receives the
        // inflated view as a child.
        return ViewDataBinding.<FragmentOnboardingTeamSelectionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_team_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingTeamSelectionBinding bind(@NonNull View view) {
        // The layout id, not the view, chooses which binding class is built, so the view must come
        // from fragment_onboarding_team_selection.
        return (FragmentOnboardingTeamSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_team_selection);
    }
}
