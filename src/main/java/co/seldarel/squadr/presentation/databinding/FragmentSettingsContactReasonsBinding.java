/*
 * Holds the RadioGroup of contact reasons and the SettingsContactReasonsStateViewModel it belongs
 * to. A subclass supplies setViewModel and the binding pass. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_settings_contact_reasons through
 * ViewDataBinding with DataBindingUtil's default component.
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
 * The contact reasons to pick from.
 */
public abstract class FragmentSettingsContactReasonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * This is null until a subclass's setViewModel stores a model, and getViewModel returns that
     * model as is.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsStateViewModel mViewModel;

    /**
     * The radio group is the only view passed up; the root is managed by the base class.
     */
    protected FragmentSettingsContactReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsContactReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view stays
        // detached.
        return ViewDataBinding.<FragmentSettingsContactReasonsBinding>inflateInternal(inflater, R.layout.fragment_settings_contact_reasons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsContactReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsContactReasonsBinding>inflateInternal(inflater, R.layout.fragment_settings_contact_reasons, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsContactReasonsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_settings_contact_reasons.
        return (FragmentSettingsContactReasonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_contact_reasons);
    }
}
