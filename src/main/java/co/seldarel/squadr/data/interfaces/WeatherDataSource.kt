/*
 * Declares suspending weather lookups by latitude and longitude, each wrapped in a Result.
 * Forecast and current weather also take a language argument.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherForecastDataEntity

interface WeatherDataSource {
    suspend fun getForecast(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<WeatherForecastDataEntity>

    suspend fun getAirQuality(latitude: Double, longitude: Double): Result<AirQualityDataEntity>

    /**
     * Returns the same entity type as getAirQuality, so both results are read through
     * AirQualityDataEntity.
     */
    suspend fun getAirQualityIndex(latitude: Double, longitude: Double): Result<AirQualityDataEntity>

    suspend fun getCurrentWeather(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<WeatherCurrentDataEntity>
}
