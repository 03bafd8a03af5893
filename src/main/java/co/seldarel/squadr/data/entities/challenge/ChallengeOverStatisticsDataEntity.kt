package co.seldarel.squadr.data.entities.challenge

/**
 * distance is in meters.
 */
data class ChallengeOverStatisticsDataEntity(
    val points: Int,
    val distance: Double,
    val elevation: Double,
    val workouts: Int,
)
