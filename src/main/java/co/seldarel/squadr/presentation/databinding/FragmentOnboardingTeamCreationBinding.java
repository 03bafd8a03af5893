/*
 * Gives typed access to the fragment_onboarding_team_creation layout. It holds a team image with a
 * pick button, two nested form bindings for the name and the password, a privacy radio group with
 * public and private choices, a create button, and the creation state view model. The two form
 * fields hold whole child bindings of the view_form_register layout rather than plain views, so
 * their own setters are reached through them. inflate and bind both resolve the concrete subclass
 * through the default binding component, and that subclass passes all eight views to this
 * constructor.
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
 * The team creation form: image, name, public or private, the password of a private team, create.
 */
public abstract class FragmentOnboardingTeamCreationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageTeam;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonPickImage;

    /**
     * A child binding; the subclass sets its title, password mode and resources manager on every
     * rebind.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formName;

    /**
     * Holds radioPublic and radioPrivate; this binding sets no checked state, so the privacy
     * choice has to be read from or set on the group directly.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroupPrivacy;

    @NonNull
    public final android.widget.RadioButton radioPublic;

    @NonNull
    public final android.widget.RadioButton radioPrivate;

    /**
     * A second instance of the same child layout as formName, configured separately by the
     * subclass.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formPassword;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonCreate;

    /**
     * Null until setViewModel is called; while it is null, the child forms receive no resources
     * manager.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel mViewModel;

    /**
     * The order of these view parameters must match the order in which the subclass casts them out
     * of its bindings array.
     */
    protected FragmentOnboardingTeamCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageTeam, co.seldarel.squadr.presentation.custom.button.SQDButton buttonPickImage, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formName, android.widget.RadioGroup radioGroupPrivacy, android.widget.RadioButton radioPublic, android.widget.RadioButton radioPrivate, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formPassword, co.seldarel.squadr.presentation.custom.button.SQDButton buttonCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTeam = imageTeam;
        this.buttonPickImage = buttonPickImage;
        this.formName = formName;
        this.radioGroupPrivacy = radioGroupPrivacy;
        this.radioPublic = radioPublic;
        this.radioPrivate = radioPrivate;
        this.formPassword = formPassword;
        this.buttonCreate = buttonCreate;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingTeamCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnboardingTeamCreationBinding>inflateInternal(inflater, R.layout.fragment_onboarding_team_creation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingTeamCreationBinding bind(@NonNull View view) {
        return (FragmentOnboardingTeamCreationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_team_creation);
    }
}
