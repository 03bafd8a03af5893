package co.seldarel.squadr.data.entities.weather

/**
 * Forecast steps. timestamp is in seconds and temperature in degrees Celsius.
 */
data class WeatherForecastDataEntity(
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
