package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.challenge.LegacyMissionSolidaryDataEntity
import co.seldarel.squadr.domain.entities.challenge.LegacyMissionSolidaryDomainEntity

/**
 * Steps go through their own list mapper. All other fields are copied positionally in the domain
 * constructor's order.
 */
fun LegacyMissionSolidaryDataEntity.toDomain(): LegacyMissionSolidaryDomainEntity =
    LegacyMissionSolidaryDomainEntity(
        title,
        description,
        successDescription,
        failureDescription,
        startAt,
        endAt,
        type,
        objective,
        progression,
        status,
        mainGoal,
        isSteps,
        steps.toDomainList(),
    )

/**
 * Each mission is mapped on its own, keeping input order and size.
 */
fun List<LegacyMissionSolidaryDataEntity>.toDomainList(preferences: SQRPreferences): List<LegacyMissionSolidaryDomainEntity> =
    this.map{ it.toDomain() }
