package com.seldarel.squadr.remote.mappers.ranking.medal

import co.seldarel.squadr.data.entities.ranking.RankingMedalDataEntity
import com.seldarel.squadr.remote.entities.ranking.RankingMedalRemoteEntity

class RankingMedalRemoteMapper {
    fun toDataEntity(input: RankingMedalRemoteEntity) = RankingMedalDataEntity(
        id = input.id,
        minimalRank = input.minimalRank,
        image = input.image,
        defaultImage = input.defaultImage.orEmpty(),
        color = input.color,
        name = input.name,
        description = input.description
    )
}
