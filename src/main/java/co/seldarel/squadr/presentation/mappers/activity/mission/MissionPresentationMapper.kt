package co.seldarel.squadr.presentation.mappers.activity.mission

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity
import co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * Keeps list order and size. The domain mission has no members yet, so supportedTypes and
 * resourcesManager are not read.
 */
fun List<ActivityMissionHistoryDomainEntity>.toMissionPresentationEntity(
    supportedTypes: List<SQDMissionSolidaryType>,
    resourcesManager: ResourcesManager,
    type: ActivityType
): List<MissionPresentationEntity> = map { MissionPresentationEntity(type) }
