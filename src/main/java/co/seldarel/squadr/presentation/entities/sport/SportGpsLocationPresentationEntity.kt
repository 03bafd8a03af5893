package co.seldarel.squadr.presentation.entities.sport

/**
 * state is the value of the SportGpsLocationState the point was recorded in.
 */
data class SportGpsLocationPresentationEntity(
    val latitude: Double,
    val longitude: Double,
    val state: String,
    val bearing: Float = 0f
)
