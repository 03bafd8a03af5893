/*
 * Converts the current weather, forecast and air quality responses from data to domain by
 * rebuilding each nested level: first the items, then their conditions or components. Nothing is
 * computed, and every list keeps its order.
 */
package co.seldarel.squadr.data.mappers.weather

import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherForecastDataEntity
import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherForecastDomainEntity

/**
 * Only main and conditionCode are kept for each current item. An empty items list gives an empty
 * Data.
 */
fun WeatherCurrentDataEntity.toWeatherCurrentDomainEntity() =
    WeatherCurrentDomainEntity(
        data = WeatherCurrentDomainEntity.Data(
            items = data.items.map { WeatherCurrentDomainEntity.Item(main = it.main, conditionCode = it.conditionCode) }
        )
    )

/**
 * Each forecast item keeps its timestamp and temperature and maps its own weather list to
 * Condition values.
 */
fun WeatherForecastDataEntity.toWeatherForecastDomainEntity() =
    WeatherForecastDomainEntity(
        items = items.map { item ->
            WeatherForecastDomainEntity.Item(
                timestamp = item.timestamp,
                temperature = item.temperature,
                weather = item.weather.map { WeatherForecastDomainEntity.Condition(code = it.code, description = it.description) }
            )
        }
    )

fun AirQualityDataEntity.toAirQualityDomainEntity() =
    AirQualityDomainEntity(
        items = items.map { item ->
            AirQualityDomainEntity.Item(
                timestamp = item.timestamp,
                aqi = AirQualityDomainEntity.Aqi(index = item.aqi.index),
                components = with(item.components) {
                    // with() lets the field names refer to item.components. The named arguments
                    // keep the pollutant values from being swapped if the constructor's order
                    // changes.
                    AirQualityDomainEntity.Components(co = co, no = no, no2 = no2, o3 = o3, so2 = so2, pm25 = pm25, pm10 = pm10, nh3 = nh3)
                }
            )
        }
    )
