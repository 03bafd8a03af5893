package co.seldarel.squadr.presentation.entities.weather

/**
 * value is in unit, ppb for gases and ug/m3 for particles and NH 3.
 */
data class AirQualityPollutantPresentationEntity(
    val name: String,
    val value: Double,
    val unit: String
)
