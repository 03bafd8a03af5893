/*
 * Holds the views of the settings layout and the SettingsStateViewModel they are bound to. The
 * views are eight TextView entries, the SQDButton for logging out and a ProgressBar. A subclass
 * supplies setViewModel and the binding pass. The static inflate and bind methods create the
 * binding for R.layout.fragment_settings, or attach it to an existing view, through
 * ViewDataBinding. Callers then set the view model and reach views through the public final
 * fields.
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
 * The settings menu: one entry per settings screen, and log out.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView editAccountButton;
    @NonNull
    public final android.widget.TextView passwordButton;
    @NonNull
    public final android.widget.TextView privacyButton;
    @NonNull
    public final android.widget.TextView languagesButton;
    @NonNull
    public final android.widget.TextView distanceUnitsButton;
    @NonNull
    public final android.widget.TextView trackersButton;
    @NonNull
    public final android.widget.TextView contactButton;
    @NonNull
    public final android.widget.TextView deleteAccountButton;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton logoutButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Written only by a subclass's setViewModel. It is null until a view model is given, and
     * getViewModel returns it as is.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout. _localFieldCount tells the base class
     * how many observable fields it will track.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView editAccountButton, android.widget.TextView passwordButton, android.widget.TextView privacyButton, android.widget.TextView languagesButton, android.widget.TextView distanceUnitsButton, android.widget.TextView trackersButton, android.widget.TextView contactButton, android.widget.TextView deleteAccountButton, co.seldarel.squadr.presentation.custom.button.SQDButton logoutButton, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAccountButton = editAccountButton;
        this.passwordButton = passwordButton;
        this.privacyButton = privacyButton;
        this.languagesButton = languagesButton;
        this.distanceUnitsButton = distanceUnitsButton;
        this.trackersButton = trackersButton;
        this.contactButton = contactButton;
        this.deleteAccountButton = deleteAccountButton;
        this.logoutButton = logoutButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, but root can still shape its
        // layout parameters. Both inflate variants use the default component held by
        // DataBindingUtil.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout parameters from a container until it is
        // added to one.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_settings. The cast assumes the binding
        // found there is of this type.
        return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
