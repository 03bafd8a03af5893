package co.seldarel.squadr.domain.entities.challenge

/**
 * distance is in meters. Readers show only the values above zero.
 */
data class ChallengeOverStatisticsDomainEntity(
    val points: Int,
    val distance: Double,
    val elevation: Double,
    val workouts: Int,
)
