/*
 * Turns a map position or plain coordinates into weather repository calls. It asks for the current
 * weather in the device's language, the air quality, and the forecast in a language the caller
 * chooses. It keeps no state, so any caching belongs to the repository.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherForecastDomainEntity
import co.seldarel.squadr.domain.interfaces.WeatherRepositorySource
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class WeatherUseCase(private val weatherRepository: WeatherRepositorySource) {

    /**
     * The current weather at the position, described in the device's language.
     */
    fun getWeatherStats(position: LatLng): Flow<WeatherCurrentDomainEntity> =
        weatherRepository.getCurrentWeather(position.latitude, position.longitude, Locale.getDefault().toString())

    /**
     * The air quality, which the repository keeps in its local cache.
     */
    fun cachedWeather(latitude: Double, longitude: Double): Flow<AirQualityDomainEntity> =
        weatherRepository.getAirQuality(latitude, longitude)

    /**
     * Returns the forecast with the language exactly as the caller passes it. getWeatherStats
     * instead sends Locale.getDefault().toString(), such as "en_US".
     */
    fun remoteWeather(latitude: Double, longitude: Double, language: String): Flow<WeatherForecastDomainEntity> =
        weatherRepository.getForecast(latitude, longitude, language)
}
