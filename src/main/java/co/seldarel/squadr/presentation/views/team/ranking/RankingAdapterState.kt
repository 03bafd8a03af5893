/*
 * Lists every kind of row a ranking page can hold, one subclass for each kind, each wrapping one
 * presentation entity. RankingView's row adapter registers one layout per subclass, so the
 * subclass alone decides how a row is drawn. A page is an ordered list of these states.
 */
package co.seldarel.squadr.presentation.views.team.ranking

import co.seldarel.squadr.presentation.entities.ranking.RankingGlobalDefaultHeaderPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingGroupHeaderPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingSeasonDefaultHeaderPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingTeamPresentationEntity
import co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupDetailsPresentationEntity

/**
 * One row of a ranking page: a header, a medal section, or a team or group.
 */
sealed class RankingAdapterState {
    data class RankingGlobalDefaultHeader(val header: RankingGlobalDefaultHeaderPresentationEntity) : RankingAdapterState()
    data class RankingSeasonDefaultHeader(val header: RankingSeasonDefaultHeaderPresentationEntity) : RankingAdapterState()
    data class RankingGroupHeader(val header: RankingGroupHeaderPresentationEntity) : RankingAdapterState()
    data class RankingSection(val medal: RankingMedalPresentationEntity) : RankingAdapterState()
    /**
     * RankingItem and RankingGlobalItem wrap the same entity type. Only the subclass chooses
     * between the season team layout and the global team layout in RankingView.
     */
    data class RankingItem(val team: RankingTeamPresentationEntity) : RankingAdapterState()
    data class RankingGlobalItem(val team: RankingTeamPresentationEntity) : RankingAdapterState()
    /**
     * Also carries the bare names of the not-started page, with its other fields left empty.
     */
    data class RankingGroupItem(val group: RankingGroupDetailsPresentationEntity) : RankingAdapterState()
}
