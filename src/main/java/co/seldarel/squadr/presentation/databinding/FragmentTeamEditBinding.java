/*
 * Declares the team-edit screen's binding: final references to the image, the access radio group,
 * the buttons and the form container, plus two nested bindings for the included name and password
 * forms. It also holds nullable team and view-model fields. A subclass fills the views in its
 * constructor and implements the two setters that schedule rebinds. Callers get an instance
 * through inflate or bind and then set the team and the view model.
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
 * The team edit form: image, name, access (public or private) and password.
 */
public abstract class FragmentTeamEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageTeam;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonEditImage;
    @NonNull
    public final android.widget.RadioGroup radioGroupAccess;
    @NonNull
    public final android.widget.RadioButton radioPublic;
    @NonNull
    public final android.widget.RadioButton radioPrivate;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonSave;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    /**
     * A nested binding of the included view_form_register layout, not a plain view, so its own
     * setters and binding passes apply.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formName;
    /**
     * Uses the same included layout as formName; the parent's pass marks this one as a password
     * field.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formPassword;
    @Nullable
    protected co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity mTeam;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState mViewModel;

    /**
     * Views arrive in the order the subclass casts them from its mapped array; the nested bindings
     * are stored here and registered as children by the subclass.
     */
    protected FragmentTeamEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageTeam, co.seldarel.squadr.presentation.custom.button.SQDButton buttonEditImage, android.widget.RadioGroup radioGroupAccess, android.widget.RadioButton radioPublic, android.widget.RadioButton radioPrivate, co.seldarel.squadr.presentation.custom.button.SQDButton buttonSave, android.widget.LinearLayout formContainer, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formName, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTeam = imageTeam;
        this.buttonEditImage = buttonEditImage;
        this.radioGroupAccess = radioGroupAccess;
        this.radioPublic = radioPublic;
        this.radioPrivate = radioPrivate;
        this.buttonSave = buttonSave;
        this.formContainer = formContainer;
        this.formName = formName;
        this.formPassword = formPassword;
    }

    /**
     * Implementations store the team, set its dirty bit and request a rebind.
     */
    public abstract void setTeam(@Nullable co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity team);

    @Nullable
    public co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity getTeam() {
        return mTeam;
    }

    /**
     * The view model supplies the resource strings that are used as form titles.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamEditBinding>inflateInternal(inflater, R.layout.fragment_team_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamEditBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTeamEditBinding>inflateInternal(inflater, R.layout.fragment_team_edit, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_team_edit, using the default component.
     */
    public static FragmentTeamEditBinding bind(@NonNull View view) {
        return (FragmentTeamEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_edit);
    }
}
