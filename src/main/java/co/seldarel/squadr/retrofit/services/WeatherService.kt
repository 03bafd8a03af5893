/*
 * Retrofit calls for current weather and forecast at a coordinate in a given language, and for
 * current and forecast air quality at a coordinate.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.weather.AirQualityRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherCurrentRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherForecastRemoteEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The weather service, on its own base URL (WeatherNetwork).
 */
interface WeatherService {
    /**
     * Paths have no leading slash, so they resolve under the base URL's path. For example,
     * ".../weather/" plus "current" gives ".../weather/current"; a leading "/" would drop
     * "weather/".
     */
    @GET("current")
    suspend fun getCurrentWeather(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                                  @Query("language") language: String): Response<WeatherCurrentRemoteEntity>

    @GET("forecast")
    suspend fun getWeatherForecast(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                                   @Query("language") language: String): Response<WeatherForecastRemoteEntity>

    /**
     * The air-quality calls take no language, and both of them return the same entity type.
     */
    @GET("air-quality")
    suspend fun getAirQuality(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Response<AirQualityRemoteEntity>

    @GET("air-quality/forecast")
    suspend fun getAirQualityForecast(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Response<AirQualityRemoteEntity>
}
