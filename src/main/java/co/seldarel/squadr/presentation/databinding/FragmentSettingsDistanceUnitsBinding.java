/*
 * Holds the RadioGroup of distance units and the SettingsDistanceUnitsStateViewModel it goes with.
 * A subclass supplies setViewModel and the binding pass. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_settings_distance_units through
 * ViewDataBinding.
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
 * The distance units to pick from.
 */
public abstract class FragmentSettingsDistanceUnitsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * This is null until a subclass's setViewModel stores a model, and getViewModel returns that
     * model unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel mViewModel;

    /**
     * The radio group is the only view held as a field; the base class keeps the root.
     */
    protected FragmentSettingsDistanceUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsDistanceUnitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unless attachToRoot is true, root only shapes layout parameters and the view stays
        // detached.
        return ViewDataBinding.<FragmentSettingsDistanceUnitsBinding>inflateInternal(inflater, R.layout.fragment_settings_distance_units, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsDistanceUnitsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout parameters.
        return ViewDataBinding.<FragmentSettingsDistanceUnitsBinding>inflateInternal(inflater, R.layout.fragment_settings_distance_units, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsDistanceUnitsBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_settings_distance_units.
        return (FragmentSettingsDistanceUnitsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_distance_units);
    }
}
