/*
 * Converts remote weather answers into data entities. For current weather, the conditions of all
 * items are flattened into one list; for example, two items with one and two conditions give
 * three, in order. Forecast items keep their timestamp, temperature and conditions. Air quality
 * items keep their index and eight named pollutant values.
 */
package com.seldarel.squadr.remote.mappers.weather

import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherForecastDataEntity
import com.seldarel.squadr.remote.entities.weather.AirQualityRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherCurrentRemoteEntity
import com.seldarel.squadr.remote.entities.weather.WeatherForecastRemoteEntity

/**
 * Each weather condition of the current items becomes one item.
 */
fun WeatherCurrentRemoteEntity.toWeatherCurrentDataEntity() = WeatherCurrentDataEntity(
    data = WeatherCurrentDataEntity.Data(
        items = items.flatMap { it.weather }.map { WeatherCurrentDataEntity.Item(main = it.main, conditionCode = it.code) }
    )
)

/**
 * Each forecast item keeps its own list of conditions rather than being flattened, and an item
 * with no conditions keeps an empty list.
 */
fun WeatherForecastRemoteEntity.toWeatherForecastDataEntity() = WeatherForecastDataEntity(
    items = items.map { item ->
        WeatherForecastDataEntity.Item(
            timestamp = item.timestamp,
            temperature = item.temperature,
            weather = item.weather.map { WeatherForecastDataEntity.Condition(code = it.code, description = it.description) }
        )
    }
)

/**
 * A component missing from the answer fails the mapping.
 */
fun AirQualityRemoteEntity.toAirQualityDataEntity() = AirQualityDataEntity(
    items = items.map { item ->
        AirQualityDataEntity.Item(
            timestamp = item.timestamp,
            aqi = AirQualityDataEntity.Aqi(index = item.aqi.index),
            components = with(item.components) {
                // getValue throws when a key is absent, and mapCatching in WeatherSource turns
                // that into a failed Result. One missing pollutant therefore fails the whole
                // answer, not just that item; the keys, such as "pm25", must match the remote keys
                // exactly.
                AirQualityDataEntity.Components(
                    co = getValue("co"), no = getValue("no"), no2 = getValue("no2"), o3 = getValue("o3"),
                    so2 = getValue("so2"), pm25 = getValue("pm25"), pm10 = getValue("pm10"), nh3 = getValue("nh3")
                )
            }
        )
    }
)
