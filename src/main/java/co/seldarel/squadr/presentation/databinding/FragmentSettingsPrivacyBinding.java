/*
 * Typed handle for the privacy settings layout. It exposes one switch and a nullable view model
 * slot. Static factories inflate fragment_settings_privacy or bind an already inflated root, both
 * using the default binding component. The concrete subclass supplies the switch and implements
 * setViewModel.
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
 * The profile visibility switch.
 */
public abstract class FragmentSettingsPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial privacySwitch;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyStateViewModel mViewModel;

    /**
     * The switch is assigned once and is final. _localFieldCount is the number of observables the
     * subclass watches.
     */
    protected FragmentSettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.switchmaterial.SwitchMaterial privacySwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacySwitch = privacySwitch;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_settings_privacy layout, because the
     * result is cast to this type.
     */
    public static FragmentSettingsPrivacyBinding bind(@NonNull View view) {
        return (FragmentSettingsPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_privacy);
    }
}
