package co.seldarel.squadr.presentation.entities.activity

import co.seldarel.squadr.common.entities.activity.ActivityType

/**
 * One mission of an activity. The domain mission carries no data yet, so only the activity's type is known.
 */
data class MissionPresentationEntity(val type: ActivityType)
