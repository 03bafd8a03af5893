/*
 * Turns ranking group details into display rows, localizing the optional rank and pluralizing the
 * member count through ResourcesManager; the list form maps each element in order.
 */
package co.seldarel.squadr.presentation.mappers.ranking.group

import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDetailsDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.ranking.group.RankingGroupDetailsPresentationEntity
import co.seldarel.squadr.presentation.localizedInt
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun RankingGroupDetailsDomainEntity.mapGroupDetails(
    resourcesManager: ResourcesManager
): RankingGroupDetailsPresentationEntity {
    // A null rank becomes an empty string instead of a localized number.
    val rank: String = rank?.let {
        localizedInt(it, resourcesManager.getLocale())
    } ?: ""
    // memberCount is both the plural quantity and the format argument.
    val members = resourcesManager.getQuantityString(
        R.plurals.h, memberCount, memberCount
    )

    return RankingGroupDetailsPresentationEntity(id = id, groupName = members, rank = rank)
}

fun List<RankingGroupDetailsDomainEntity>.mapGroupDetailsList(
    resourcesManager: ResourcesManager
) = map { it.mapGroupDetails(resourcesManager) }
