package co.seldarel.squadr.domain.entities.weather

/**
 * Forecast steps. timestamp is in seconds and temperature in degrees Celsius; nothing here
 * guarantees that an item's weather list is non-empty.
 */
data class WeatherForecastDomainEntity(
    val items: List<Item>,
) {
    data class Item(
        val timestamp: Long,
        val temperature: Double,
        val weather: List<Condition>,
    )

    data class Condition(
        val code: Int,
        val description: String,
    )
}
