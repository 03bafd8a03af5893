/*
 * Builds the ranking domain model from its data entity. Teams are copied into
 * RankingTeamDomainEntity with their id, rank and points, medals go through
 * RankingMedalDataMapper, and the season spec is copied field for field.
 */
package co.seldarel.squadr.data.mappers.ranking

import co.seldarel.squadr.data.entities.ranking.RankingDataEntity
import co.seldarel.squadr.data.entities.ranking.RankingSpecDataEntity
import co.seldarel.squadr.data.mappers.ranking.medal.RankingMedalDataMapper
import co.seldarel.squadr.domain.entities.ranking.RankingDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingSpecDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingTeamDomainEntity

/**
 * Both lists keep the order of the response, and an empty teams or medals list gives an empty
 * list. A new medal mapper is created for each medal.
 */
fun RankingDataEntity.toRankingDomainEntity() =
    RankingDomainEntity(
        id = id,
        teams = teams.map { RankingTeamDomainEntity(id = it.id, rank = it.rank, points = it.points) },
        medals = medals.map { RankingMedalDataMapper().toDomain(it) }
    )

fun RankingSpecDataEntity.toRankingSpecDomainEntity() =
    RankingSpecDomainEntity(
        isOngoingChallenge = isOngoingChallenge,
        isFirstSeason = isFirstSeason,
        nextChallengeStartDate = nextChallengeStartDate
    )
