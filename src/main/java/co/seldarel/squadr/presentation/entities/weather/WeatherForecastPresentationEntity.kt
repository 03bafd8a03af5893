package co.seldarel.squadr.presentation.entities.weather

/**
 * icon is a drawable resource; forecasts hold an hour label, an icon and a temperature text.
 */
data class WeatherForecastPresentationEntity(
    val temperature: String,
    val condition: String,
    val icon: Int,
    val forecasts: List<Triple<String, Int, String>>
)
