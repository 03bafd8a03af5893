package co.seldarel.squadr.data.entities.environment

/**
 * The signed-in user's space. features holds the SQDFeature values switched on for it.
 */
data class SpaceDataEntity(
    val id: String,
    val teamCapacity: Int,
    val boostDuration: Int,
    val boostPercentage: Int,
    val boostMax: Int,
    val features: List<String>,
)
