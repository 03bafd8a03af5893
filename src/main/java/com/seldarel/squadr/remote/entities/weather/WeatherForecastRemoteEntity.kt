/*
 * Forecast for a place. It has the same shape as WeatherCurrentRemoteEntity and reuses
 * WeatherItemRemoteEntity for each item.
 */
package com.seldarel.squadr.remote.entities.weather

import com.squareup.moshi.Json

data class WeatherForecastRemoteEntity(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "place") val place: String?,
    @Json(name = "items") val items: List<WeatherItemRemoteEntity>
)
