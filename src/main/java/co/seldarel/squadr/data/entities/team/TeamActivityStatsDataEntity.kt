package co.seldarel.squadr.data.entities.team

/**
 * type holds an activity type value such as "gps"; distance holds steps for the walk.
 */
data class TeamActivityStatsDataEntity(
    val type: String,
    val distance: Double,
    val points: Int,
)
