/*
 * Builds one mission row per history entry, stamping each with the given activity type and
 * deriving its remaining-time text from the entry's end date against the current clock.
 */
package co.seldarel.squadr.presentation.mappers.activity.mission

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity
import co.seldarel.squadr.presentation.custom.DurationFormat
import co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.joda.time.DateTime
import kotlin.time.Duration.Companion.milliseconds

/**
 * Keeps list order and size. supportedTypes is not read. The time left is shown down to the minute,
 * and an ended mission shows none.
 */
fun List<ActivityMissionHistoryDomainEntity>.toMissionPresentationEntity(
    supportedTypes: List<SQDMissionSolidaryType>,
    resourcesManager: ResourcesManager,
    type: ActivityType
): List<MissionPresentationEntity> = map { mission ->
    val left = (mission.endAt?.millis ?: 0L) - DateTime.now().millis
    // left is end minus now in milliseconds, and a missing endAt counts as 0, so the text stays
    // empty. For example, an end 90 minutes away gives 5,400,000 ms, formatted in the user's
    // locale. iconRes, details and isActive keep their defaults.
    MissionPresentationEntity(
        type = type,
        name = mission.name,
        points = mission.points,
        isCompleted = mission.isCompleted,
        remainingTime = if (left > 0) DurationFormat(resourcesManager.getLocale()).format(left.milliseconds, DurationFormat.Unit.MINUTE) else ""
    )
}
