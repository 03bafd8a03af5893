/*
 * Adapts WeatherRemoteSource to WeatherDataSource. It forwards the coordinates, plus a language
 * for the forecast and current weather, and then converts each answer. A missing pollutant value
 * makes the converter throw, and the call then returns a failed Result.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherForecastDataEntity
import co.seldarel.squadr.data.interfaces.WeatherDataSource
import com.seldarel.squadr.remote.interfaces.WeatherRemoteSource
import com.seldarel.squadr.remote.mappers.weather.toAirQualityDataEntity
import com.seldarel.squadr.remote.mappers.weather.toWeatherCurrentDataEntity
import com.seldarel.squadr.remote.mappers.weather.toWeatherForecastDataEntity

class WeatherSource(private val remote: WeatherRemoteSource) : WeatherDataSource {

    override suspend fun getForecast(latitude: Double, longitude: Double, language: String): Result<WeatherForecastDataEntity> =
        remote.getWeatherForecast(latitude, longitude, language).mapCatching { it.toWeatherForecastDataEntity() }

    /**
     * Current air quality; it shares its converter with getAirQualityIndex, so both return the
     * same data type.
     */
    override suspend fun getAirQuality(latitude: Double, longitude: Double): Result<AirQualityDataEntity> =
        remote.getAirQuality(latitude, longitude).mapCatching { it.toAirQualityDataEntity() }

    /**
     * The hourly air quality ahead, read from the air-quality forecast.
     */
    override suspend fun getAirQualityIndex(latitude: Double, longitude: Double): Result<AirQualityDataEntity> =
        remote.getAirQualityForecast(latitude, longitude).mapCatching { it.toAirQualityDataEntity() }

    /**
     * Every condition of the current items ends up in one flat list, so callers see conditions,
     * not the items they came from.
     */
    override suspend fun getCurrentWeather(latitude: Double, longitude: Double, language: String): Result<WeatherCurrentDataEntity> =
        remote.getCurrentWeather(latitude, longitude, language).mapCatching { it.toWeatherCurrentDataEntity() }
}
