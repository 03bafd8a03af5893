/*
 * Converts activity domain entities, one at a time or as a list, into presentation entities,
 * taking the image and supported mission types from the resources manager.
 */
package co.seldarel.squadr.presentation.mappers.activity

import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity
import co.seldarel.squadr.presentation.mappers.activity.mission.toMissionPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun ActivityDomainEntity.toPresentationEntity(resourcesManager: ResourcesManager): ActivityPresentationEntity {
    // The raw type string is parsed once, and the result is both stored on the entity and passed
    // to the mission mapper, so the two always agree.
    val type = ActivityType.fromString(this.type)
    return ActivityPresentationEntity(
            id = id,
            type = type,
            rewardAmount = points,
            date = date,
            image = resourcesManager.activityImage(id),
            mission = mission.toMissionPresentationEntity(
                supportedTypes = resourcesManager.missionTypes,
                resourcesManager = resourcesManager,
                type = type
            ),
            name = name,
            steps = steps
        )
}

/**
 * Keeps the input order; an empty list maps to an empty list.
 */
fun List<ActivityDomainEntity>.toPresentationEntities(resourcesManager: ResourcesManager) =
        map { it.toPresentationEntity(resourcesManager) }
