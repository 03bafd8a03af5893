/*
 * Declares suspend calls that fetch weather and air quality for a coordinate pair, each wrapped in
 * a Result. The forecast and current weather calls take a language, and both air quality calls
 * return the same entity type.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.weather.AirQualityRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherCurrentRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherForecastRemoteEntity

interface WeatherRemoteSource {
    suspend fun getWeatherForecast(latitude: Double, longitude: Double,
                                   language: String): Result<WeatherForecastRemoteEntity>
    suspend fun getCurrentWeather(latitude: Double, longitude: Double,
                                     language: String): Result<WeatherCurrentRemoteEntity>
    suspend fun getAirQuality(latitude: Double, longitude: Double): Result<AirQualityRemoteEntity>

    suspend fun getAirQualityForecast(latitude: Double, longitude: Double): Result<AirQualityRemoteEntity>

}
