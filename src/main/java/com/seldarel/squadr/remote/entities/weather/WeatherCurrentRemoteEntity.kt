package com.seldarel.squadr.remote.entities.weather

import com.squareup.moshi.Json

/**
 * The weather at a place: one item for now, or one per hour ahead for a forecast. Timestamps are in
 * seconds, temperatures in °C.
 */
data class WeatherCurrentRemoteEntity(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "place") val place: String?,
    @Json(name = "items") val items: List<WeatherItemRemoteEntity>
)

data class WeatherItemRemoteEntity(
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "temperature") val temperature: Double,
    @Json(name = "humidity") val humidity: Int?,
    @Json(name = "windSpeed") val windSpeed: Double?,
    @Json(name = "weather") val weather: List<WeatherConditionRemoteEntity>
)

data class WeatherConditionRemoteEntity(
    @Json(name = "code") val code: Int,
    @Json(name = "main") val main: String,
    @Json(name = "description") val description: String
)
