/*
 * Typed handle for the trackers settings layout. It holds a recycler view for the tracker list, a
 * switch and a nullable view model slot. Static factories inflate fragment_settings_trackers or
 * bind an already inflated root, both through the default binding component. The concrete subclass
 * supplies both views and implements setViewModel.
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
 * The activity trackers the user can connect.
 */
public abstract class FragmentSettingsTrackersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView trackersList;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial googleFitSwitch;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel mViewModel;

    /**
     * Both views are final and assigned once, in the order the subclass maps its slots.
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected FragmentSettingsTrackersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView trackersList, com.google.android.material.switchmaterial.SwitchMaterial googleFitSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackersList = trackersList;
        this.googleFitSwitch = googleFitSwitch;
    }

    /**
     * The subclass stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsTrackersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSettingsTrackersBinding>inflateInternal(inflater, R.layout.fragment_settings_trackers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsTrackersBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentSettingsTrackersBinding>inflateInternal(inflater, R.layout.fragment_settings_trackers, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_settings_trackers layout, because the
     * result is cast to this type.
     */
    public static FragmentSettingsTrackersBinding bind(@NonNull View view) {
        return (FragmentSettingsTrackersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_trackers);
    }
}
