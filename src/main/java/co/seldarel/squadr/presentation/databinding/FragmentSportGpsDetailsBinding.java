/*
 * Base binding for the live GPS details layout: three text views for duration, distance and speed,
 * and a nullable state view model. The fields are fixed at construction. A subclass implements
 * setViewModel and the rebind pass, and the static inflate and bind methods return the concrete
 * instance for fragment_sport_gps_details.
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
 * The live details page: duration, distance and speed.
 */
public abstract class FragmentSportGpsDetailsBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor; the subclass passes the views in the order duration,
     * distance, speed.
     */
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView speedText;

    /**
     * Null until setViewModel stores a value.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel mViewModel;

    /**
     * Arguments are matched by position, and all three are TextViews, so swapping two would still
     * compile and show figures in the wrong view.
     */
    protected FragmentSportGpsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView durationText, android.widget.TextView distanceText, android.widget.TextView speedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.speedText = speedText;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentSportGpsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSportGpsDetailsBinding>inflateInternal(inflater, R.layout.fragment_sport_gps_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes a view from fragment_sport_gps_details.
     */
    @NonNull
    public static FragmentSportGpsDetailsBinding bind(@NonNull View view) {
        return (FragmentSportGpsDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sport_gps_details);
    }
}
