/*
 * Pairs one weather result with one air quality result so loadWeather can zip the two flows.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity

/**
 * Suspend so it can be passed to zip as the transform.
 */
internal suspend fun zipWeatherAndAirQuality(
    weather: WeatherCurrentDomainEntity,
    airQuality: AirQualityDomainEntity
): Pair<WeatherCurrentDomainEntity, AirQualityDomainEntity> {
    return Pair(weather, airQuality)
}
