/*
 * Declares suspend calls that fetch the individual ranking, the group ranking, the list of ranking
 * groups and the ranking spec, each as a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.ranking.RankingDataEntity
import co.seldarel.squadr.data.entities.ranking.RankingSpecDataEntity
import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity
import co.seldarel.squadr.data.entities.ranking.group.RankingGroupDataEntity

interface RankingDataSource {

    /**
     * Uses the season flag, also taken by getRankingGroup, to choose which ranking is fetched.
     */
    suspend fun getRanking(season: Boolean): Result<RankingDataEntity>

    suspend fun getRankingGroup(season: Boolean): Result<RankingGroupDataEntity>

    suspend fun getRankingGroups(): Result<List<GroupDataEntity>>

    suspend fun getRankingSpec(): Result<RankingSpecDataEntity>

}
