/*
 * Converts domain ranking teams to presentation teams one for one; transformList maps a whole list
 * through map, keeping its order and size.
 */
package co.seldarel.squadr.presentation.mappers.team.ranking.team

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.ranking.RankingTeamDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity

/**
 * A team's id in the ranking is its position.
 */
class RankingTeamPresentationMapper : ViewModelType<RankingTeamDomainEntity, RankingTeamPresentationEntity> {

    /**
     * rank and points pass through unchanged, with no re-sorting or recount here.
     */
    override fun map(input: RankingTeamDomainEntity): RankingTeamPresentationEntity =
        RankingTeamPresentationEntity(
            position = input.id,
            rank = input.rank,
            points = input.points
        )

    fun transformList(input: List<RankingTeamDomainEntity>): List<RankingTeamPresentationEntity> =
        input.map { map(it) }
}
