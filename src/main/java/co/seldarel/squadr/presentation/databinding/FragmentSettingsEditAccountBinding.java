/*
 * Holds the views of the account form and the SettingsEditAccountStateViewModel behind them. The
 * views are a photo ImageView, SQDButtons for changing the photo and saving, and the LinearLayout
 * form container. The form also holds two ViewFormRegisterBinding children for the first and last
 * name. A subclass supplies setViewModel and the binding pass. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_settings_edit_account with DataBindingUtil's
 * default component.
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
 * The account form: photo, first and last name.
 */
public abstract class FragmentSettingsEditAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imagePhoto;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonChangePhoto;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonSave;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    /**
     * This is a binding of its own rather than a view, so its inner views are reached through its
     * fields; formLastName is held the same way.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formFirstName;
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formLastName;
    /**
     * This is null until a subclass's setViewModel runs, and getViewModel returns it as stored.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel mViewModel;

    /**
     * Callers must pass the views in this order, ending with the two name form bindings.
     */
    protected FragmentSettingsEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imagePhoto, co.seldarel.squadr.presentation.custom.button.SQDButton buttonChangePhoto, co.seldarel.squadr.presentation.custom.button.SQDButton buttonSave, android.widget.LinearLayout formContainer, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formFirstName, co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding formLastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePhoto = imagePhoto;
        this.buttonChangePhoto = buttonChangePhoto;
        this.buttonSave = buttonSave;
        this.formContainer = formContainer;
        this.formFirstName = formFirstName;
        this.formLastName = formLastName;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsEditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the form is not
        // added to it.
        return ViewDataBinding.<FragmentSettingsEditAccountBinding>inflateInternal(inflater, R.layout.fragment_settings_edit_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the form's root view gets no container layout parameters when it is
        // inflated.
        return ViewDataBinding.<FragmentSettingsEditAccountBinding>inflateInternal(inflater, R.layout.fragment_settings_edit_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsEditAccountBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_settings_edit_account.
        return (FragmentSettingsEditAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_edit_account);
    }
}
