/*
 * Bridges ranking remote calls to the RankingDataSource contract: each method awaits one
 * RankingRemoteSource call and converts a successful payload into data entities, using mapper
 * classes for spec and ranking and extension functions for groups, while remote failures and
 * mapping exceptions surface as failed Results.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.ranking.RankingDataEntity
import co.seldarel.squadr.data.entities.ranking.RankingSpecDataEntity
import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity
import co.seldarel.squadr.data.entities.ranking.group.RankingGroupDataEntity
import co.seldarel.squadr.data.interfaces.RankingDataSource
import com.seldarel.squadr.remote.interfaces.RankingRemoteSource
import com.seldarel.squadr.remote.mappers.ranking.RankingRemoteMapper
import com.seldarel.squadr.remote.mappers.ranking.group.toGroupDataEntities
import com.seldarel.squadr.remote.mappers.ranking.group.toRankingGroupDataEntity
import com.seldarel.squadr.remote.mappers.ranking.spec.RankingSpecRemoteMapper

class RankingSource(private val remote: RankingRemoteSource): RankingDataSource {

    /**
     * Each successful call builds a fresh mapper instance, so no mapper object is shared between
     * calls.
     */
    override suspend fun getRankingSpec(): Result<RankingSpecDataEntity> = remote.getRankingSpec().mapCatching { RankingSpecRemoteMapper().toOutput(it) }

    /**
     * season is forwarded to the remote call unchanged.
     */
    override suspend fun getRanking(season: Boolean): Result<RankingDataEntity> = remote.getRanking(season).mapCatching { RankingRemoteMapper().map(it) }

    override suspend fun getRankingGroups(): Result<List<GroupDataEntity>> = remote.getGroups().mapCatching { it.toGroupDataEntities() }

    override suspend fun getRankingGroup(season: Boolean): Result<RankingGroupDataEntity> = remote.getRankingGroup(season).mapCatching { it.toRankingGroupDataEntity() }
}
