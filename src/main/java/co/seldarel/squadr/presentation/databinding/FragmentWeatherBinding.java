/*
 * Declares the weather layout's nine views and three bound variables: the weather view model, a
 * forecast entity and an air-quality entity. The views are a progress bar, a condition image,
 * temperature and condition texts, a forecast list, air-quality texts and a pollutant list.
 * Setters are abstract for a subclass to implement, and getters return the stored values. inflate
 * and bind obtain an instance for fragment_weather.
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
 * The weather at the user's place: now, the next hours, the air quality and its pollutants.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.ImageView imageWeather;

    @NonNull
    public final android.widget.TextView textTemperature;

    @NonNull
    public final android.widget.TextView textCondition;

    /**
     * The forecast and pollutant lists are separate recycler views, so each needs its own adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerForecast;

    @NonNull
    public final android.widget.TextView textAqi;

    @NonNull
    public final android.widget.TextView textAqiLevel;

    @NonNull
    public final android.widget.TextView textRecommendation;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPollutants;

    /**
     * All three variables start null and are only read back through their getters here.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel mViewModel;

    /**
     * Forecast and air quality are held as separate variables, so either can be set without the
     * other.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity mWeather;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity mAirquality;

    /**
     * A subclass must pass views in exactly this order, since same-typed parameters (five
     * TextViews, two RecyclerViews) can't be told apart by type.
     */
    protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView imageWeather
        , android.widget.TextView textTemperature
        , android.widget.TextView textCondition
        , androidx.recyclerview.widget.RecyclerView recyclerForecast
        , android.widget.TextView textAqi
        , android.widget.TextView textAqiLevel
        , android.widget.TextView textRecommendation
        , androidx.recyclerview.widget.RecyclerView recyclerPollutants
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageWeather = imageWeather;
        this.textTemperature = textTemperature;
        this.textCondition = textCondition;
        this.recyclerForecast = recyclerForecast;
        this.textAqi = textAqi;
        this.textAqiLevel = textAqiLevel;
        this.textRecommendation = textRecommendation;
        this.recyclerPollutants = recyclerPollutants;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setWeather(@Nullable co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity weather);

    @Nullable
    public co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity getWeather() {
        return mWeather;
    }

    public abstract void setAirquality(@Nullable co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity airquality);

    @Nullable
    public co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity getAirquality() {
        return mAirquality;
    }

    /**
     * Goes through DataBindingUtil.inflate, which uses the default component and infers the return
     * type from the call site.
     */
    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.fragment_weather, root, attachToRoot);
    }

    /**
     * Binds an already inflated fragment_weather view; unlike inflate, it names the default
     * component explicitly.
     */
    @NonNull
    public static FragmentWeatherBinding bind(@NonNull View view) {
        return (FragmentWeatherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.fragment_weather);
    }
}
