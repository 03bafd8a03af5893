/*
 * Declares Retrofit GET calls for personal rankings under my/ranking and group rankings under
 * my/entities/ranking, each in a global or season scope. getRankingEntities lists groups with the
 * same entity type that EnvironmentService.getSpaceGroups returns.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.ranking.RankingRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.RankingSpecRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.RankingGroupRemoteEntity
import retrofit2.Response
import retrofit2.http.GET

interface RankingService {
    @GET("2.0/my/ranking/global")
    suspend fun getGlobalRanking(): Response<RankingRemoteEntity>

    @GET("2.0/my/ranking/season")
    suspend fun getSeasonRanking(): Response<RankingRemoteEntity>

    @GET("2.0/my/ranking/spec")
    suspend fun getSpecRanking(): Response<RankingSpecRemoteEntity>

    @GET("2.0/my/entities/ranking/season")
    suspend fun getSeasonGroupRanking(): Response<RankingGroupRemoteEntity>

    @GET("2.0/my/entities/ranking/global")
    suspend fun getGlobalGroupRanking(): Response<RankingGroupRemoteEntity>

    /**
     * Unlike getSpaceGroups, this takes no space id and calls the bare entities path.
     */
    @GET("2.0/entities")
    suspend fun getRankingEntities(): Response<List<GroupRemoteEntity>>
}
