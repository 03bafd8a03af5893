package com.seldarel.squadr.remote.entities.weather

import com.squareup.moshi.Json

/**
 * The air quality at a place, now or per hour ahead; the index runs from 1 (good) to 5 (very poor)
 * and the components are in µg/m³.
 */
data class AirQualityRemoteEntity(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "place") val place: String?,
    @Json(name = "items") val items: List<AirQualityItemRemoteEntity>
)

data class AirQualityItemRemoteEntity(
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "aqi") val aqi: AirQualityIndexRemoteEntity,
    @Json(name = "components") val components: Map<String, Double>
)

data class AirQualityIndexRemoteEntity(
    @Json(name = "index") val index: Int,
    @Json(name = "level") val level: String?
)
