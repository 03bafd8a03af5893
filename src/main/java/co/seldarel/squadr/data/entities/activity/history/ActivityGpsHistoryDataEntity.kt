package co.seldarel.squadr.data.entities.activity.history

import org.joda.time.DateTime

/**
 * One GPS session of an activity; distance in metres, duration in seconds.
 */
data class ActivityGpsHistoryDataEntity(
    val id: String,
    val title: String,
    val date: DateTime,
    val distance: Int,
    val duration: Int,
)
