/*
 * Declares the suspend ranking calls: the ranking spec, the user and group rankings, and the list
 * of groups.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.ranking.RankingRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.RankingSpecRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.RankingGroupRemoteEntity

interface RankingRemoteSource {
    suspend fun getRankingSpec(): Result<RankingSpecRemoteEntity>
    /**
     * season is a Boolean switch, so getRanking and getRankingGroup each have exactly two
     * variants.
     */
    suspend fun getRanking(season: Boolean): Result<RankingRemoteEntity>
    suspend fun getGroups(): Result<List<GroupRemoteEntity>>
    suspend fun getRankingGroup(season: Boolean): Result<RankingGroupRemoteEntity>

}
