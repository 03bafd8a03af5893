/*
 * Loads the current weather and the air quality for one location and posts the result to the home
 * view model. Both flows come from weatherUseCase and are zipped into one flow, which is collected
 * with the weather start, success and error callbacks.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.presentation.collectFlowWithCompletion

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.flow.zip

internal suspend fun loadWeather(viewModel: LegacyHomeStateViewModel, latLng: LatLng) {
    val currentWeatherFlow = viewModel.weatherUseCase
        .getWeatherStats(latLng)

    val airQualityFlow = viewModel.weatherUseCase
        .cachedWeather(
            latLng.latitude,
            latLng.longitude
        )

    // zip pairs items by position and ends when either flow ends, so the pair is built only once
    // both sides have emitted.
    val flow = currentWeatherFlow.zip(airQualityFlow, ::zipWeatherAndAirQuality)

    flow.collectFlowWithCompletion(
        WeatherNoOpStart,
        WeatherSuccessHandler(viewModel),
        WeatherErrorHandler
    )
}
