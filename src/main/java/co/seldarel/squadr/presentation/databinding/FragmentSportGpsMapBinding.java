/*
 * Base binding for the live GPS map layout. It holds final references to the maneuver container
 * and its two texts, the GPS-signal card, and the stats row with its duration, distance and pace
 * texts. It also holds two variables, the map state view model and a nullable running flag. Their
 * setters are left to a subclass that stores them and schedules a rebind. inflate and bind produce
 * the concrete binding for fragment_sport_gps_map.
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
 * The live map page: the map, the next maneuver, the no-signal card and the duration, distance and pace.
 */
public abstract class FragmentSportGpsMapBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and points at the same view for the binding's
     * life.
     */
    @NonNull
    public final android.widget.LinearLayout containerManeuver;
    @NonNull
    public final android.widget.TextView textManeuverTitle;
    @NonNull
    public final android.widget.TextView textManeuverSubtitle;
    @NonNull
    public final android.widget.TextView cardGpsSignal;
    /**
     * The row holding the three stats texts; the subclass changes its alpha from the running flag.
     */
    @NonNull
    public final android.widget.LinearLayout statsLayout;
    @NonNull
    public final android.widget.TextView textDuration;
    @NonNull
    public final android.widget.TextView textDistance;
    @NonNull
    public final android.widget.TextView textPace;

    /**
     * Null until setViewModel stores a value.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel mViewModel;

    /**
     * Boxed, so it can be null; the subclass treats null like false when it sets the stats alpha.
     */
    @Nullable
    protected java.lang.Boolean mIsRunning;

    /**
     * All eight views are matched by position. Several share a type, so a swapped argument would
     * compile and wire the wrong view.
     */
    protected FragmentSportGpsMapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout containerManeuver, android.widget.TextView textManeuverTitle, android.widget.TextView textManeuverSubtitle, android.widget.TextView cardGpsSignal, android.widget.LinearLayout statsLayout, android.widget.TextView textDuration, android.widget.TextView textDistance, android.widget.TextView textPace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerManeuver = containerManeuver;
        this.textManeuverTitle = textManeuverTitle;
        this.textManeuverSubtitle = textManeuverSubtitle;
        this.cardGpsSignal = cardGpsSignal;
        this.statsLayout = statsLayout;
        this.textDuration = textDuration;
        this.textDistance = textDistance;
        this.textPace = textPace;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the flag and request a rebind so the stats alpha follows it.
     */
    public abstract void setIsRunning(@Nullable java.lang.Boolean isRunning);

    /**
     * Returns the flag as last stored, which may be null.
     */
    @Nullable
    public java.lang.Boolean getIsRunning() {
        return mIsRunning;
    }

    /**
     * With attachToRoot true the view is added to root; otherwise root only gives layout
     * parameters.
     */
    @NonNull
    public static FragmentSportGpsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSportGpsMapBinding>inflateInternal(inflater, R.layout.fragment_sport_gps_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes a view from fragment_sport_gps_map.
     */
    @NonNull
    public static FragmentSportGpsMapBinding bind(@NonNull View view) {
        return (FragmentSportGpsMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sport_gps_map);
    }
}
