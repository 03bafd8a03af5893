package co.seldarel.squadr.presentation.entities.weather

/**
 * The current hour's index, level text, style resource and recommendation (empty or 0 without
 * one); forecasts pair an index with an hour label like "14h".
 */
data class AirQualityPresentationEntity(
    val aqi: String,
    val level: String,
    val levelNumber: Int,
    val levelStyle: Int,
    val recommendation: String,
    val forecasts: List<Pair<Int, String>>,
    val pollutants: List<AirQualityPollutantPresentationEntity>
)
