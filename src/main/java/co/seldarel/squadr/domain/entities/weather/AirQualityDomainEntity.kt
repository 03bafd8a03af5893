package co.seldarel.squadr.domain.entities.weather

/**
 * Air-quality readings. timestamp is in seconds, not milliseconds, and items may come in
 * any order.
 */
data class AirQualityDomainEntity(
    val items: List<Item>,
) {
    data class Item(
        val timestamp: Long,
        val aqi: Aqi,
        val components: Components,
    )

    data class Aqi(
        val index: Int,
    )

    /**
     * One concentration per pollutant, each stored as given.
     */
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
