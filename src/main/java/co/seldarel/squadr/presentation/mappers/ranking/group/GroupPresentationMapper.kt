/*
 * Turns domain groups into dialog groups, copying id and name and keeping order.
 */
package co.seldarel.squadr.presentation.mappers.ranking.group

import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.group.GroupPresentationEntity

fun List<GroupDomainEntity>.mapGroups() = map { GroupPresentationEntity(id = it.id, name = it.name) }
