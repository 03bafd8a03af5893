package co.seldarel.squadr.data.entities.user

/**
 * value is a raw number: a distance for GPS activity types, a plain count otherwise.
 */
data class UserActivityStatsDataEntity(
    val id: String,
    val type: String,
    val title: String,
    val value: Double,
    val points: Int,
    val isHistoryEmpty: Boolean,
)
