/*
 * Maps a finished challenge from data to domain form by position, so the argument order must match
 * the domain constructor. Missions go through a list mapper that is given the preferences, and
 * statistics is converted directly. A null medal stays null.
 */
package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.challenge.ChallengeOverDataEntity
import co.seldarel.squadr.data.mappers.ranking.medal.RankingMedalDataMapper
import co.seldarel.squadr.domain.entities.challenge.ChallengeOverDomainEntity

fun ChallengeOverDataEntity.toDomain(preferences: SQRPreferences): ChallengeOverDomainEntity =
    ChallengeOverDomainEntity(
        image,
        spaceImage,
        deletionDate,
        title,
        description,
        missionSummaryDescription,
        missionSummaryUrl,
        missionsSucceededCount,
        missions.toDomainList(preferences),
        statistics.toDomain(),
        rank,
        medal?.let { RankingMedalDataMapper().toDomain(it) },
    )
