/*
 * Maps ranking group data to the domain. It produces a plain list of groups with id and name, and
 * a ranking group whose details each keep their id, member count and rank.
 */
package co.seldarel.squadr.data.mappers.ranking.group

import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity
import co.seldarel.squadr.data.entities.ranking.group.RankingGroupDataEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDetailsDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity

fun List<GroupDataEntity>.toGroupDomainEntities() = map { GroupDomainEntity(id = it.id, name = it.name) }

/**
 * The outer rank is copied as it is. The details keep their order, and an empty details list stays
 * empty.
 */
fun RankingGroupDataEntity.toRankingGroupDomainEntity() =
    RankingGroupDomainEntity(
        rank = rank,
        details = details.map { RankingGroupDetailsDomainEntity(id = it.id, memberCount = it.memberCount, rank = it.rank) }
    )
