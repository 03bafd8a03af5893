/*
 * Binds the weather screen's views to three variables: a forecast entity, an air-quality entity,
 * and a view model whose resources manager supplies text colors. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the view groups whose inputs changed. Bit 0x1 marks
 * the view model, 0x2 the forecast and 0x4 the air quality. Bit 0x8 is a full refresh set by
 * invalidateAll, so every group's mask pairs its own bit with 0x8.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The weather at the user's place: now, the next hours, the air quality and its pollutants.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    /**
     * Both lookups are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no views located by id alone.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, kept so that its binding tag can be cleared in the constructor.
     */
    private final android.widget.ScrollView mboundView0;

    public FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and places each tagged view into a 10-slot array
        // at its tag index. Slot 0 is the root ScrollView and slots 1 to 9 are the views passed to
        // the superclass, in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The tags that mapBindings read are cleared once the views are captured, so they do not
        // stay on the views after binding.
        this.progressBar.setTag(null);
        this.imageWeather.setTag(null);
        this.textTemperature.setTag(null);
        this.textCondition.setTag(null);
        this.recyclerForecast.setTag(null);
        this.textAqi.setTag(null);
        this.textAqiLevel.setTag(null);
        this.textRecommendation.setTag(null);
        this.recyclerPollutants.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every group dirty through bit 0x8, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x8 alone matches every mask in executeBindings
            // (0xa, 0xc, 0x9), so any pending single bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so a
        // half-applied update is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its BR id. The cast throws ClassCastException for an object of the
        // wrong type, and an unknown id returns false so the caller knows the variable was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel) variable);
            return true;
        } else if (BR.weather == variableId) {
            setWeather((co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity) variable);
            return true;
        } else if (BR.airquality == variableId) {
            setAirquality((co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 wakes only the color block (mask 0x9) on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that viewModel changed; requestRebind then schedules
        // executeBindings instead of running it at once, so several setters in a row lead to one
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setWeather(co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity weather) {
        this.mWeather = weather;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    public void setAirquality(co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity airquality) {
        this.mAirquality = airquality;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.airquality);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity weather = mWeather;
        co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity airquality = mAirquality;
        // Mask 0xa is 0x2 | 0x8, so this runs after setWeather or invalidateAll. A null forecast
        // skips the block, and the three views keep what they last showed.
        if ((dirtyFlags & 0xaL) != 0 && weather != null) {
            this.textTemperature.setText(weather.getTemperature());
            this.textCondition.setText(weather.getCondition());
            this.imageWeather.setImageResource(weather.getIcon());
        }
        // Mask 0xc is 0x4 | 0x8: after setAirquality or a full refresh. A null entity leaves the
        // three air-quality texts unchanged.
        if ((dirtyFlags & 0xcL) != 0 && airquality != null) {
            this.textAqi.setText(airquality.getAqi());
            this.textAqiLevel.setText(airquality.getLevel());
            this.textRecommendation.setText(airquality.getRecommendation());
        }
        // Mask 0x9 is 0x1 | 0x8, so the colors are applied again only when the view model is
        // replaced or everything is invalidated, not when weather data changes.
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
            this.textTemperature.setTextColor(viewModel.getResourcesManager().getTitleColor());
            this.textAqiLevel.setTextColor(viewModel.getResourcesManager().getAccentColor());
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
