package co.seldarel.squadr.presentation.entities.activity

import co.seldarel.squadr.common.entities.activity.ActivityType
import org.joda.time.DateTime

/**
 * isSharing and isLocked change after creation: the home view models set them on the walk activity.
 */
data class ActivityPresentationEntity(
    val id: String,
    val type: ActivityType,
    val rewardAmount: Int,
    val date: DateTime,
    val image: Int,
    val mission: List<MissionPresentationEntity>,
    val name: String,
    val steps: Int?,
    val imageUrl: String? = null,
    var isSharing: Boolean = false,
    var isLocked: Boolean = false,
    val time: Int = 0
)
