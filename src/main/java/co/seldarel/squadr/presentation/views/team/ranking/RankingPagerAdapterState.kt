package co.seldarel.squadr.presentation.views.team.ranking

/**
 * One page of the ranking pager: the season page or the global page, each with its rows.
 */
sealed class RankingPagerAdapterState {
    data class RankingSaison2(val states: List<RankingAdapterState>) : RankingPagerAdapterState()
    data class RankingGlobal2(val states: List<RankingAdapterState>) : RankingPagerAdapterState()
}
