package co.seldarel.squadr.domain.entities.user

/**
 * value is a raw number: a distance for GPS activity types, a plain count otherwise.
 */
data class UserActivityStatsDomainEntity(
    val id: String,
    val type: String,
    val title: String,
    val value: Double,
    val points: Int,
    val isHistoryEmpty: Boolean,
)
