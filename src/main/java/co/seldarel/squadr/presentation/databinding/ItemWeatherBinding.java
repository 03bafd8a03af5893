/*
 * Declares the abstract binding for one forecast row, with time, icon and temperature views. It
 * has a single nullable variable, the resources manager, whose colours the subclass applies to the
 * two text views. inflate and bind create or wrap the item_weather layout with the default binding
 * component.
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
 * One hour of the forecast: time, icon and temperature.
 */
public abstract class ItemWeatherBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textTime;

    /**
     * Public and final like the text views, so code holding the binding can reach the icon
     * directly.
     */
    @NonNull
    public final android.widget.ImageView imageIcon;

    @NonNull
    public final android.widget.TextView textTemperature;

    /**
     * Read by executeBindings for the secondary and main text colours; null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    /**
     * Views arrive from the subclass in slot order: time, icon, temperature.
     */
    protected ItemWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textTime
        , android.widget.ImageView imageIcon
        , android.widget.TextView textTemperature
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTime = textTime;
        this.imageIcon = imageIcon;
        this.textTemperature = textTemperature;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil finds the binding class registered for item_weather, and the return type
        // is inferred from this method.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.item_weather, root, attachToRoot);
    }

    @NonNull
    public static ItemWeatherBinding bind(@NonNull View view) {
        // The view must be the root of an item_weather layout, since the binding class is chosen
        // by the layout id given here.
        return (ItemWeatherBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.item_weather);
    }
}
