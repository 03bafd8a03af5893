package co.seldarel.squadr.data.entities.weather

import kotlinx.serialization.Serializable

/**
 * Air-quality readings; timestamp is in seconds. Serializable, so the local cache can keep it as
 * JSON.
 */
@Serializable
data class AirQualityDataEntity(
    val items: List<Item>,
) {
    @Serializable
    data class Item(
        val timestamp: Long,
        val aqi: Aqi,
        val components: Components,
    )

    @Serializable
    data class Aqi(
        val index: Int,
    )

    @Serializable
    data class Components(
        val co: Double,
        val no: Double,
        val no2: Double,
        val o3: Double,
        val so2: Double,
        val pm25: Double,
        val pm10: Double,
        val nh3: Double,
    )
}
