/*
 * Declares the typed handle for the languages settings layout. It holds one radio group view and a
 * nullable view model slot. Static factories inflate fragment_settings_languages or attach to an
 * already inflated root, both through the default binding component. The concrete subclass
 * supplies the radio group and implements setViewModel.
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
 * The languages to pick from.
 */
public abstract class FragmentSettingsLanguagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.language.SettingsLanguagesStateViewModel mViewModel;

    /**
     * The radio group is assigned once and is final. _localFieldCount tells the base class how
     * many observables the subclass watches.
     */
    protected FragmentSettingsLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.language.SettingsLanguagesStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.language.SettingsLanguagesStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsLanguagesBinding>inflateInternal(inflater, R.layout.fragment_settings_languages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsLanguagesBinding>inflateInternal(inflater, R.layout.fragment_settings_languages, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_settings_languages layout, because the
     * result is cast to this type.
     */
    public static FragmentSettingsLanguagesBinding bind(@NonNull View view) {
        return (FragmentSettingsLanguagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_languages);
    }
}
