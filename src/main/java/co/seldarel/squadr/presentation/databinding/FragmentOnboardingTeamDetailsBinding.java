/*
 * Exposes the fragment_onboarding_team_details layout through four typed views: a name text, a
 * members text, a password EditText and a join button. It also holds two bound variables, the
 * details state view model and a TeamDomainEntity. Each variable has an abstract setter, so the
 * subclass can flag the matching dirty bit and rebind, and a getter that returns the stored value.
 * inflate and bind obtain the concrete subclass through the default binding component.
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
 * One team: its name, its members, the password field of a private team, and join.
 */
public abstract class FragmentOnboardingTeamDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Filled by the subclass with the team members' full names, joined by a comma and a space.
     */
    @NonNull
    public final android.widget.TextView membersText;

    /**
     * The binding writes nothing here, so entered text stays as typed across rebinds.
     */
    @NonNull
    public final android.widget.EditText passwordText;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton joinButton;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel mViewModel;

    /**
     * Source of the name and members texts; while it is null, a rebind leaves both texts
     * untouched.
     */
    @Nullable
    protected co.seldarel.squadr.domain.entities.team.TeamDomainEntity mTeam;

    protected FragmentOnboardingTeamDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.TextView membersText, android.widget.EditText passwordText, co.seldarel.squadr.presentation.custom.button.SQDButton joinButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.membersText = membersText;
        this.passwordText = passwordText;
        this.joinButton = joinButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting a team triggers the rebind that fills nameText and membersText from it.
     */
    public abstract void setTeam(@Nullable co.seldarel.squadr.domain.entities.team.TeamDomainEntity team);

    @Nullable
    public co.seldarel.squadr.domain.entities.team.TeamDomainEntity getTeam() {
        return mTeam;
    }

    @NonNull
    public static FragmentOnboardingTeamDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingTeamDetailsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_team_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingTeamDetailsBinding bind(@NonNull View view) {
        return (FragmentOnboardingTeamDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_team_details);
    }
}
