/*
 * Declares the abstract binding for one air quality row. It holds a name text view and a value
 * text view, plus two nullable variables: a resources manager and a pollutant entry. The subclass
 * implements the setters and maps the variables onto the views, while the getters return the
 * stored fields. inflate and bind create or wrap the item_weather_air_quality layout.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One pollutant of the air quality: its name and its concentration.
 */
public abstract class ItemWeatherAirQualityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textName;

    @NonNull
    public final android.widget.TextView textValue;

    /**
     * Supplies the text colour the subclass applies to the name view; while it is null that colour
     * is left as inflated.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    /**
     * Source of the name, value and unit shown; setVariable reaches its setter through
     * BR.polluant.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity mPolluant;

    /**
     * The two views arrive from the subclass in slot order: name first, then value.
     */
    protected ItemWeatherAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textName
        , android.widget.TextView textValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textValue = textValue;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    public abstract void setPolluant(@Nullable co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity polluant);

    @Nullable
    public co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity getPolluant() {
        return mPolluant;
    }

    @NonNull
    public static ItemWeatherAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil.inflate, which looks up the binding class registered for
        // this layout id and uses the default component.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.item_weather_air_quality, root, attachToRoot);
    }

    @NonNull
    public static ItemWeatherAirQualityBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the binding class is picked by the
        // layout id given here.
        return (ItemWeatherAirQualityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.item_weather_air_quality);
    }
}
