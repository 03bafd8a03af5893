package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherForecastDomainEntity
import kotlinx.coroutines.flow.Flow

interface WeatherRepositorySource {
    /**
     * Like getAirQuality, answers from the local cache while it is fresh for this place.
     */
    fun getCurrentWeather(latitude: Double, longitude: Double, language: String): Flow<WeatherCurrentDomainEntity>
    fun getForecast(latitude: Double, longitude: Double, language: String): Flow<WeatherForecastDomainEntity>
    /**
     * Answers from the local cache while it is fresh for this place, else from the network.
     */
    fun getAirQuality(latitude: Double, longitude: Double): Flow<AirQualityDomainEntity>
}
