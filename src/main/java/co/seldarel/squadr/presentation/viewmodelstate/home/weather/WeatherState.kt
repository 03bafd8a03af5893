/*
 * States of the weather screen: Loading, Success pairing air quality with the forecast, Error with
 * its throwable, and Back to leave.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.weather

import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherForecastDomainEntity

sealed class WeatherState {
    object Loading : WeatherState()
    /**
     * The cached value first, then the remote forecast.
     */
    class Success(val weather: Pair<AirQualityDomainEntity, WeatherForecastDomainEntity>) : WeatherState()
    class Error(val error: Throwable) : WeatherState()
    object Back : WeatherState()
}
