/*
 * Fetches weather and air quality at a point for WeatherRemoteSource. Each method is one request
 * on the weather service from serviceProvider, and apiCall wraps it into a Result. Coordinates and
 * language go through unchanged.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.weather.AirQualityRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherCurrentRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherForecastRemoteEntity
import com.seldarel.squadr.remote.interfaces.WeatherRemoteSource

class WeatherRoutes(private val serviceProvider: ServiceProvider) : BaseService(), WeatherRemoteSource {
    override suspend fun getWeatherForecast(latitude: Double, longitude: Double, language: String): Result<WeatherForecastRemoteEntity> =
        apiCall { serviceProvider.getWeatherService().getWeatherForecast(latitude, longitude, language) }

    override suspend fun getCurrentWeather(latitude: Double, longitude: Double, language: String): Result<WeatherCurrentRemoteEntity> =
        apiCall { serviceProvider.getWeatherService().getCurrentWeather(latitude, longitude, language) }

    /**
     * Air quality takes no language, unlike the two weather calls, and its forecast shares
     * AirQualityRemoteEntity with the current reading.
     */
    override suspend fun getAirQuality(latitude: Double, longitude: Double): Result<AirQualityRemoteEntity> =
        apiCall { serviceProvider.getWeatherService().getAirQuality(latitude, longitude) }

    override suspend fun getAirQualityForecast(latitude: Double, longitude: Double): Result<AirQualityRemoteEntity> =
        apiCall { serviceProvider.getWeatherService().getAirQualityForecast(latitude, longitude) }
}
