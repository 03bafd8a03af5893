/*
 * Turns one ranking medal from the data layer into its domain entity by copying every field
 * unchanged.
 */
package co.seldarel.squadr.data.mappers.ranking.medal

import co.seldarel.squadr.data.entities.ranking.RankingMedalDataEntity
import co.seldarel.squadr.domain.entities.ranking.RankingMedalDomainEntity

class RankingMedalDataMapper {

    /**
     * Nothing is parsed here: color stays a raw string and a null image stays null.
     */
    fun toDomain(input: RankingMedalDataEntity): RankingMedalDomainEntity =
        RankingMedalDomainEntity(
            id = input.id,
            minimalRank = input.minimalRank,
            image = input.image,
            defaultImage = input.defaultImage,
            color = input.color,
            name = input.name,
            description = input.description
        )
}
