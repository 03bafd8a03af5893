/*
 * Declares Retrofit GET calls for challenges and global missions, each returning a raw Response
 * for the caller to unwrap. The endpoints span API versions 2.0 and 3.0. Active and finished
 * global missions share one list entity type.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.challenge.ChallengeMarqueeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeOverRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryRemoteEntity
import retrofit2.Response
import retrofit2.http.GET

interface ChallengeService {

    @GET("2.0/my/challenge/marquee")
    suspend fun getChallengeMarquee(): Response<ChallengeMarqueeRemoteEntity>

    @GET("3.0/my/challenge")
    suspend fun getChallenge(): Response<ChallengeRemoteEntity>

    @GET("3.0/global-missions/active")
    suspend fun getActiveGlobalMissions(): Response<List<MissionSolidaryRemoteEntity>>

    @GET("3.0/global-missions/over")
    suspend fun getOverGlobalMissions(): Response<List<MissionSolidaryRemoteEntity>>

    /**
     * Same my/challenge path as getChallenge but on version 2.0 and answered with a different
     * entity, so the two calls are not interchangeable.
     */
    @GET("2.0/my/challenge")
    suspend fun getLegacyChallenge(): Response<LegacyChallengeRemoteEntity>

    @GET("2.0/my/challenge/over")
    suspend fun getOverChallenge(): Response<ChallengeOverRemoteEntity>

}
