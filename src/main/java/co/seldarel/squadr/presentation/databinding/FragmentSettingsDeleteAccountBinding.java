/*
 * Holds the delete-account layout's SQDButton and the SettingsDeleteAccountStateViewModel it acts
 * on. A subclass supplies setViewModel and the binding pass. The static inflate and bind methods
 * create the binding for R.layout.fragment_settings_delete_account, or attach it to an existing
 * view, with the default component from DataBindingUtil.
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
 * Deleting the account: what it means and the button that asks to confirm.
 */
public abstract class FragmentSettingsDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton deleteButton;
    /**
     * This is null until setViewModel runs in a subclass, and getViewModel returns it unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountStateViewModel mViewModel;

    /**
     * Only the delete button is passed up; the root view is kept by the base class.
     */
    protected FragmentSettingsDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.button.SQDButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used just to build layout parameters and the view is
        // not added to it.
        return ViewDataBinding.<FragmentSettingsDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_settings_delete_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root view has no container layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<FragmentSettingsDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_settings_delete_account, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsDeleteAccountBinding bind(@NonNull View view) {
        // The cast assumes the view came from fragment_settings_delete_account.
        return (FragmentSettingsDeleteAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_delete_account);
    }
}
