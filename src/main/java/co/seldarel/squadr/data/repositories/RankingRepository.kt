/*
 * Loads team rankings, group rankings, the group list and the ranking spec. Each is a cold flow
 * that makes one source call on the IO dispatcher and maps the Result's value to its domain
 * entity.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.data.interfaces.RankingDataSource
import co.seldarel.squadr.data.mappers.ranking.group.toGroupDomainEntities
import co.seldarel.squadr.data.mappers.ranking.group.toRankingGroupDomainEntity
import co.seldarel.squadr.data.mappers.ranking.toRankingDomainEntity
import co.seldarel.squadr.data.mappers.ranking.toRankingSpecDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingSpecDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity
import co.seldarel.squadr.domain.interfaces.RankingRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RankingRepository(private val rankingSource: RankingDataSource) : RankingRepositorySource {

    /**
     * The season flag is passed to the source unchanged; this repository adds no logic around it.
     */
    override fun getRanking(season: Boolean): Flow<RankingDomainEntity> = flow {
        emit(rankingSource.getRanking(season).getOrThrow().toRankingDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun getRankingGroup(season: Boolean): Flow<RankingGroupDomainEntity> = flow {
        // Uses the same season flag as getRanking. The result carries an outer rank plus the
        // details of each group.
        emit(rankingSource.getRankingGroup(season).getOrThrow().toRankingGroupDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun getRankingGroups(): Flow<List<GroupDomainEntity>> = flow {
        // The plain group list, with ids and names only, takes no season flag.
        emit(rankingSource.getRankingGroups().getOrThrow().toGroupDomainEntities())
    }.flowOn(Dispatchers.IO)

    override fun getRankingSpec(): Flow<RankingSpecDomainEntity> = flow {
        emit(rankingSource.getRankingSpec().getOrThrow().toRankingSpecDomainEntity())
    }.flowOn(Dispatchers.IO)
}
