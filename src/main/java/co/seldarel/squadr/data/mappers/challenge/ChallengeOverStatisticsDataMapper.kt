/*
 * Copies challenge totals into the domain entity by position; distance and elevation, both Double,
 * would swap silently if that order changed.
 */
package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.ChallengeOverStatisticsDataEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeOverStatisticsDomainEntity

fun ChallengeOverStatisticsDataEntity.toDomain(): ChallengeOverStatisticsDomainEntity =
    ChallengeOverStatisticsDomainEntity(
        points,
        distance,
        elevation,
        workouts,
    )
