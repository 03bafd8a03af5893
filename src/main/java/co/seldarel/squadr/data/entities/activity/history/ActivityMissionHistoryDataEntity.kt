package co.seldarel.squadr.data.entities.activity.history

import org.joda.time.DateTime

/**
 * One mission of an activity, as the activity list sends it; the mission history sends none of these.
 */
class ActivityMissionHistoryDataEntity(
    val name: String = "",
    val points: Int = 0,
    val isCompleted: Boolean = false,
    val endAt: DateTime? = null,
)
