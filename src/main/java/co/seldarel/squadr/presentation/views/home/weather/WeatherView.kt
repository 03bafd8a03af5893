/*
 * Shows the local weather, driven by the view model's state: a progress bar while loading, an
 * error toast, a pop back, or, on success, the current weather, the air quality and two lists
 * through data binding. onViewCreated first gives both lists their layout managers, then
 * subscribes showState to the state, and only then tells the view model the screen opened. On
 * success the pair held by the state is split. Its first part is mapped to air quality and its
 * second to the forecast, each with the view model's resources manager, and each feeds its own
 * adapter.
 */
package co.seldarel.squadr.presentation.views.home.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentWeatherBinding
import co.seldarel.squadr.presentation.databinding.ItemWeatherAirQualityBinding
import co.seldarel.squadr.presentation.databinding.ItemWeatherBinding
import co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.mappers.weather.mapAirQualityToPresentation
import co.seldarel.squadr.presentation.mappers.weather.mapWeatherForecastToPresentation
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherState
import co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The weather at the user's place: now, the next hours and the air quality with its pollutants.
 */
class WeatherView : BaseView<FragmentWeatherBinding, WeatherStateViewModel>(R.layout.fragment_weather) {

    override val viewModel: WeatherStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The forecast row scrolls sideways, while the pollutant list keeps the default
            // vertical orientation.
            recyclerForecast.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerPollutants.layoutManager = LinearLayoutManager(view.context)
        }
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::showState)
        viewModel.onViewOpened()
    }

    private fun showState(state: WeatherState) {
        // Returns without changes when the binding has already been cleared.
        val binding = binding ?: return
        when (state) {
            is WeatherState.Loading -> binding.progressBar.show()
            is WeatherState.Success -> {
                binding.progressBar.hide()
                val resourcesManager = viewModel.resourcesManager
                // state.weather is a pair: first holds the air quality, second the forecast.
                val airQuality = state.weather.first.mapAirQualityToPresentation(resourcesManager)
                val weather = state.weather.second.mapWeatherForecastToPresentation(resourcesManager)
                binding.weather = weather
                binding.airquality = airQuality
                // New adapters are built on every success state rather than updated, so each
                // success replaces both lists wholesale.
                binding.recyclerForecast.adapter = ForecastAdapter(resourcesManager, weather.forecasts)
                binding.recyclerPollutants.adapter = PollutantAdapter(resourcesManager, airQuality.pollutants)
            }
            is WeatherState.Error -> {
                binding.progressBar.hide()
                // Only an SQDException carries a typed SQDError; any other throwable falls back to
                // a default SQDError().
                val error = (state.error as? SQDException)?.error ?: SQDError()
                // The toast is attached to the activity's content view. If the fragment has no
                // activity, nothing is shown.
                activity?.findViewById<View>(android.R.id.content)?.let { SQDToast(it.context, it).setError(error).show() }
            }
            is WeatherState.Back -> findNavController().popBackStack()
        }
    }

    /**
     * A fixed-list adapter: the forecasts are given once at construction and never change, so
     * there is no diffing.
     */
    private class ForecastAdapter(
        private val resourcesManager: ResourcesManager,
        private val forecasts: List<Triple<String, Int, String>>
    ) : RecyclerView.Adapter<ForecastAdapter.Holder>() {
        class Holder(val binding: ItemWeatherBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = forecasts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Destructuring is positional: first is the time label, second a drawable resource id,
            // third the temperature label.
            val (time, icon, temperature) = forecasts[position]
            holder.binding.apply {
                setResourcesManager(resourcesManager)
                textTime.text = time
                imageIcon.setImageResource(icon)
                textTemperature.text = temperature
                // executePendingBindings applies the binding expressions at once, so a recycled
                // row does not briefly show the previous item's values.
                executePendingBindings()
            }
        }
    }

    /**
     * Follows the same fixed-list pattern as ForecastAdapter, but each row is filled entirely by
     * data binding from the pollutant entity and the resources manager.
     */
    private class PollutantAdapter(
        private val resourcesManager: ResourcesManager,
        private val pollutants: List<AirQualityPollutantPresentationEntity>
    ) : RecyclerView.Adapter<PollutantAdapter.Holder>() {
        class Holder(val binding: ItemWeatherAirQualityBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = pollutants.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemWeatherAirQualityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.apply {
                setResourcesManager(resourcesManager)
                setPolluant(pollutants[position])
                executePendingBindings()
            }
        }
    }
}
