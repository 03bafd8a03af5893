/*
 * Converts medals between domain and presentation form, and transformList maps a whole list in
 * order.
 */
package co.seldarel.squadr.presentation.mappers.team.ranking.medal

import android.graphics.Color

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.domain.entities.ranking.RankingMedalDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity

class RankingMedalPresentationMapper :
    ViewModelType2<RankingMedalDomainEntity, RankingMedalPresentationEntity> {

    override fun toOutput(input: RankingMedalDomainEntity): RankingMedalPresentationEntity {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        // maximalRank starts at 0 and is filled in later by RankingPresentationMapper.
        return RankingMedalPresentationEntity(
            id = input.id,
            minimalRank = input.minimalRank,
            maximalRank = 0,
            image = input.image,
            defaultImage = input.defaultImage,
            color = Color.parseColor(input.color),
            name = input.name,
            description = input.description,
        )
    }

    override fun toInput(output: RankingMedalPresentationEntity): RankingMedalDomainEntity {
        // The color int is written back as unsigned hex without a leading '#', so 0xFF112233
        // becomes "ff112233".
        return RankingMedalDomainEntity(
            output.id,
            output.minimalRank,
            output.image,
            output.defaultImage,
            output.color.toUInt().toString(16),
            output.name,
            output.description
        )
    }

    fun transformList(input: List<RankingMedalDomainEntity>): List<RankingMedalPresentationEntity> =
        input.map { toOutput(it) }
}
