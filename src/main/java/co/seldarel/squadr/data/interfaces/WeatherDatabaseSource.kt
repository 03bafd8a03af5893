package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity

/**
 * The last current weather of each place, with the time it was fetched (milliseconds).
 */
interface WeatherDatabaseSource {

    /**
     * Null when the place has none fetched at or after since.
     */
    suspend fun getWeather(latitude: Double, longitude: Double, since: Long): WeatherCurrentDataEntity?

    suspend fun saveWeather(latitude: Double, longitude: Double, time: Long, weather: WeatherCurrentDataEntity)
}
