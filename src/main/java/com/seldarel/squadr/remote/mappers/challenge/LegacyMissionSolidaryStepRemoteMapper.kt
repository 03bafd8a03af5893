/*
 * Maps legacy mission steps to data form, and lists come back sorted by index.
 */
package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.LegacyMissionSolidaryStepDataEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyMissionSolidaryStepRemoteEntity

fun LegacyMissionSolidaryStepRemoteEntity.toDataEntity(): LegacyMissionSolidaryStepDataEntity {
    return LegacyMissionSolidaryStepDataEntity(
        index = index,
        goal = goal,
        progression = progression,
        objective = objective,
    )
}

fun List<LegacyMissionSolidaryStepRemoteEntity>.toDataEntities(): List<LegacyMissionSolidaryStepDataEntity> {
    // sortedBy is stable, so steps with equal indexes keep the server's order; indexes 2, 0, 1
    // come out as 0, 1, 2.
    return this.map { it.toDataEntity() }
        .sortedBy { it.index }
}
