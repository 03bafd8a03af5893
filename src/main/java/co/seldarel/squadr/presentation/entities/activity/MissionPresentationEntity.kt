package co.seldarel.squadr.presentation.entities.activity

import co.seldarel.squadr.common.entities.activity.ActivityType

/**
 * One mission of an activity; remainingTime is the time left until its end, empty without an end.
 */
data class MissionPresentationEntity(
    val type: ActivityType,
    val name: String,
    val points: Int,
    val isCompleted: Boolean,
    val remainingTime: String,
    val iconRes: Int = 0,
    val details: String = "",
    val isActive: Boolean = false,
)
