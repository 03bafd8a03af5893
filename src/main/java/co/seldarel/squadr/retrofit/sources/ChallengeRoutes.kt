/*
 * Provides challenge data for ChallengeRemoteSource. Each method makes one request with no
 * arguments on the challenge service from serviceProvider, and apiCall wraps it into a Result. The
 * methods share no state and may be called in any order.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.challenge.ChallengeMarqueeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeOverRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryRemoteEntity
import com.seldarel.squadr.remote.interfaces.ChallengeRemoteSource

/**
 * getSolidaryMissions gives the global missions that are over, getMissionSolidaryList the active
 * ones.
 */
class ChallengeRoutes(private val serviceProvider: ServiceProvider) : BaseService(), ChallengeRemoteSource {
    override suspend fun getOverChallenge(): Result<ChallengeOverRemoteEntity> = apiCall { serviceProvider.getChallengeService().getOverChallenge() }
    override suspend fun getMarqueeChallenge(): Result<ChallengeMarqueeRemoteEntity> = apiCall { serviceProvider.getChallengeService().getChallengeMarquee() }
    override suspend fun getSolidaryMissions(): Result<List<MissionSolidaryRemoteEntity>> = apiCall { serviceProvider.getChallengeService().getOverGlobalMissions() }
    /**
     * Both mission lists use MissionSolidaryRemoteEntity, so a caller can tell over missions from
     * active ones only by the method it called.
     */
    override suspend fun getMissionSolidaryList(): Result<List<MissionSolidaryRemoteEntity>> = apiCall { serviceProvider.getChallengeService().getActiveGlobalMissions() }
    override suspend fun getChallenge(): Result<ChallengeRemoteEntity> = apiCall { serviceProvider.getChallengeService().getChallenge() }
    /**
     * The legacy and current challenges come from separate endpoints with separate entity types,
     * and neither call depends on the other.
     */
    override suspend fun getLegacyChallenge(): Result<LegacyChallengeRemoteEntity> = apiCall { serviceProvider.getChallengeService().getLegacyChallenge() }
}
