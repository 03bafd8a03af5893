/*
 * Builds a ranking group's display entity: it localizes the group's own rank, keeps only the
 * ranked details, orders them and wraps each as an adapter item.
 */
package co.seldarel.squadr.presentation.mappers.ranking.group

import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupPresentationEntity
import co.seldarel.squadr.presentation.localizedInt
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.team.ranking.RankingAdapterState

fun RankingGroupDomainEntity.mapRankingGroup(resourcesManager: ResourcesManager): RankingGroupPresentationEntity {
    val rank: String = rank?.let {
        localizedInt(it, resourcesManager.getLocale())
    } ?: ""
    // Unranked details are dropped before sorting, so ranks 3, null, 1 become rows ranked 1 then
    // 3.
    val details = this.details.filter { it.rank != null }
        .sortedBy { it.rank }.mapGroupDetailsList(resourcesManager).map {
            RankingAdapterState.RankingGroupItem(it)
        }

    return RankingGroupPresentationEntity(rank = rank, details = details)
}
