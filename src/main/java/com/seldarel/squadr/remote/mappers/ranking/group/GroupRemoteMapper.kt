/*
 * Converts remote group answers into data entities. A plain group keeps only its id and name, and
 * a ranking group keeps its own rank plus a converted list of per-group details.
 */
package com.seldarel.squadr.remote.mappers.ranking.group

import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity
import co.seldarel.squadr.data.entities.ranking.group.RankingGroupDataEntity
import co.seldarel.squadr.data.entities.ranking.group.RankingGroupDetailsDataEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.RankingGroupRemoteEntity

/**
 * Order is kept, and an empty list gives an empty list.
 */
fun List<GroupRemoteEntity>.toGroupDataEntities() = map { GroupDataEntity(id = it.id, name = it.name) }

/**
 * The outer rank and each detail's rank are copied separately; neither is recomputed here.
 */
fun RankingGroupRemoteEntity.toRankingGroupDataEntity() = RankingGroupDataEntity(
    rank = rank,
    details = details.map { RankingGroupDetailsDataEntity(id = it.id, memberCount = it.memberCount, rank = it.rank) }
)
