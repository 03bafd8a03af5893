package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity

/**
 * The last air quality of each place, with the time it was fetched (milliseconds).
 */
interface AirQualityDatabaseSource {

    /**
     * Null when the place has none fetched at or after since.
     */
    suspend fun getAirQuality(latitude: Double, longitude: Double, since: Long): AirQualityDataEntity?

    suspend fun saveAirQuality(latitude: Double, longitude: Double, time: Long, airQuality: AirQualityDataEntity)
}
