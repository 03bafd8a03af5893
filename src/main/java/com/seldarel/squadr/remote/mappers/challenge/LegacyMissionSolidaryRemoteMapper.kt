package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.challenge.MissionSolidaryStatus
import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.challenge.LegacyMissionSolidaryDataEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyMissionSolidaryRemoteEntity

fun List<LegacyMissionSolidaryRemoteEntity>.toDataEntities(): List<LegacyMissionSolidaryDataEntity> {
    return this.map { it.toDataEntity() }
}

fun LegacyMissionSolidaryRemoteEntity.toDataEntity(): LegacyMissionSolidaryDataEntity {
    // isSteps is true exactly when the mission has at least one step. Null and empty steps both
    // give false and an empty list. type and status go through the shared enums' fromValue.
    return LegacyMissionSolidaryDataEntity(
        title = title,
        description = description,
        successDescription = successDescription,
        failureDescription = failureDescription,
        startAt = startAt.toDateTime(),
        endAt = endAt.toDateTime(),
        type = SQDMissionSolidaryType.fromValue(type),
        objective = objective,
        progression = progression,
        status = MissionSolidaryStatus.fromValue(status),
        mainGoal = mainGoal,
        isSteps = !steps.isNullOrEmpty(),
        steps = steps?.toDataEntities() ?: listOf(),
    )
}
