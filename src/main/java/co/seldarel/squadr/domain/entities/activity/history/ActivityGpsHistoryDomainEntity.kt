package co.seldarel.squadr.domain.entities.activity.history

import org.joda.time.DateTime

/**
 * One GPS session of an activity; distance in metres, duration in seconds.
 */
data class ActivityGpsHistoryDomainEntity(
    val id: String,
    val title: String,
    val date: DateTime,
    val distance: Int,
    val duration: Int,
)
