/*
 * Fetches rankings for RankingRemoteSource from the ranking service in serviceProvider, with
 * apiCall wrapping each request into a Result. Two methods choose their endpoint by the season
 * flag, and the rest take no input.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.ranking.RankingRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.RankingSpecRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.RankingGroupRemoteEntity
import com.seldarel.squadr.remote.interfaces.RankingRemoteSource

/**
 * season picks the season ranking, else the global one.
 */
class RankingRoutes(private val serviceProvider: ServiceProvider) : BaseService(), RankingRemoteSource {
    override suspend fun getRankingSpec(): Result<RankingSpecRemoteEntity> = apiCall { serviceProvider.getRankingService().getSpecRanking() }

    override suspend fun getRanking(season: Boolean): Result<RankingRemoteEntity> = apiCall {
        if (season) serviceProvider.getRankingService().getSeasonRanking() else serviceProvider.getRankingService().getGlobalRanking()
    }

    /**
     * Groups come from getRankingEntities and share GroupRemoteEntity with
     * EnvironmentRoutes.getSpaceGroups.
     */
    override suspend fun getGroups(): Result<List<GroupRemoteEntity>> = apiCall { serviceProvider.getRankingService().getRankingEntities() }

    /**
     * This follows the same switch as getRanking: true calls getSeasonGroupRanking and false calls
     * getGlobalGroupRanking.
     */
    override suspend fun getRankingGroup(season: Boolean): Result<RankingGroupRemoteEntity> = apiCall {
        if (season) serviceProvider.getRankingService().getSeasonGroupRanking() else serviceProvider.getRankingService().getGlobalGroupRanking()
    }
}
