/*
 * Converts ranking settings between remote and data forms in both directions, renaming
 * ongoingChallenge and firstSeason to their is-prefixed counterparts and copying the next
 * challenge start date unchanged.
 */
package com.seldarel.squadr.remote.mappers.ranking.spec

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.ranking.RankingSpecDataEntity
import com.seldarel.squadr.remote.entities.ranking.RankingSpecRemoteEntity

class RankingSpecRemoteMapper : ViewModelType2<RankingSpecRemoteEntity, RankingSpecDataEntity> {
    override fun toOutput(input: RankingSpecRemoteEntity) = RankingSpecDataEntity(
        isOngoingChallenge = input.ongoingChallenge,
        isFirstSeason = input.firstSeason,
        nextChallengeStartDate = input.nextChallengeStartDate
    )

    /**
     * Reverses toOutput field by field, so a value mapped out and back carries the same three
     * fields.
     */
    override fun toInput(output: RankingSpecDataEntity) = RankingSpecRemoteEntity(
        ongoingChallenge = output.isOngoingChallenge,
        firstSeason = output.isFirstSeason,
        nextChallengeStartDate = output.nextChallengeStartDate
    )
}
