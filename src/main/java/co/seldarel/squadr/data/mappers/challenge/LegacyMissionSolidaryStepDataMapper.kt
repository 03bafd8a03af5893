/*
 * Maps legacy solidary mission steps to domain form, copying index, goal, progression and
 * objective by position. The list version maps each element and keeps the input order.
 */
package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.LegacyMissionSolidaryStepDataEntity
import co.seldarel.squadr.domain.entities.challenge.LegacyMissionSolidaryStepDomainEntity

fun LegacyMissionSolidaryStepDataEntity.toDomain(): LegacyMissionSolidaryStepDomainEntity =
    LegacyMissionSolidaryStepDomainEntity(
        index,
        goal,
        progression,
        objective,
    )

fun List<LegacyMissionSolidaryStepDataEntity>.toDomainList(): List<LegacyMissionSolidaryStepDomainEntity> =
    this.map{ it.toDomain() }
