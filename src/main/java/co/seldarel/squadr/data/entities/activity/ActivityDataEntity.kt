package co.seldarel.squadr.data.entities.activity

import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import org.joda.time.DateTime

/**
 * steps may be null; the walk activity carries the day's count.
 */
data class ActivityDataEntity(
    val id: String,
    val type: String,
    val points: Int,
    val date: DateTime,
    val mission: List<ActivityMissionHistoryDataEntity>,
    val steps: Int?,
    val name: String,
)
