package com.seldarel.squadr.remote.mappers.ranking

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.data.entities.ranking.RankingDataEntity
import co.seldarel.squadr.data.entities.ranking.RankingTeamDataEntity
import com.seldarel.squadr.remote.entities.ranking.RankingRemoteEntity
import com.seldarel.squadr.remote.mappers.ranking.medal.RankingMedalRemoteMapper

/**
 * A team's id in the ranking is its position, so it gives both the data id and the rank.
 */
class RankingRemoteMapper : ViewModelType<RankingRemoteEntity, RankingDataEntity> {
    override fun map(input: RankingRemoteEntity) = RankingDataEntity(
        id = input.id,
        teams = input.teams.map { RankingTeamDataEntity(id = it.id, rank = it.id, points = it.points) },
        medals = input.medals.map { RankingMedalRemoteMapper().toDataEntity(it) }
    )
}
