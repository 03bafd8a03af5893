package co.seldarel.squadr.domain.entities.team

/**
 * type holds an activity type value such as "gps"; distance is only meaningful for GPS types.
 * nameResId is a string resource id, not a text.
 */
data class TeamActivityStatsDomainEntity(
    val type: String,
    val nameResId: Int,
    val distance: Double,
    val points: Int,
)
