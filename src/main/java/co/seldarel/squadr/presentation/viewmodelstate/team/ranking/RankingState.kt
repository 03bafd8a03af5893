package co.seldarel.squadr.presentation.viewmodelstate.team.ranking

import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingSpecPresentationEntity
import co.seldarel.squadr.presentation.views.team.ranking.RankingPagerAdapterState

/**
 * Each success carries the ranking spec it was loaded for.
 */
sealed class RankingState {
    object Loading : RankingState()
    object Error : RankingState()
    /**
     * items holds every group or every team, as the domain gives them.
     */
    class RankingNotStartedSuccess(
        val spec: RankingSpecPresentationEntity.ChallengeNotStarted,
        val items: List<Any>
    ) : RankingState()
    class RankingGroupSuccess(
        val spec: RankingSpecPresentationEntity,
        val isSeason: Boolean,
        val ranking: RankingGroupDomainEntity
    ) : RankingState()
    /**
     * rankings holds the season ranking first, then the total one.
     */
    class RankingGroupMultiSeasonSuccess(
        val spec: RankingSpecPresentationEntity.MultiSeason,
        val rankings: Pair<RankingGroupDomainEntity, RankingGroupDomainEntity>
    ) : RankingState()
    class RankingSeasonOnlySuccess(
        val spec: RankingSpecPresentationEntity,
        val page: RankingPagerAdapterState.RankingSaison2
    ) : RankingState()
    class RankingGlobalOnlySuccess(
        val spec: RankingSpecPresentationEntity,
        val page: RankingPagerAdapterState.RankingGlobal2
    ) : RankingState()
    class RankingMultiSeasonSuccess(
        val spec: RankingSpecPresentationEntity.MultiSeason,
        val pages: Pair<RankingPagerAdapterState.RankingSaison2, RankingPagerAdapterState.RankingGlobal2>
    ) : RankingState()
}
