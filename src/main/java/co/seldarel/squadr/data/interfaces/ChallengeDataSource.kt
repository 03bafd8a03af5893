/*
 * Declares suspend calls that fetch the current challenge, a legacy challenge, solidary missions,
 * the challenge marquee and the challenge-over data, each wrapped in a Result. None of the methods
 * takes a parameter, so the data source alone decides which challenge or user the results refer
 * to.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.challenge.ChallengeDataEntity
import co.seldarel.squadr.data.entities.challenge.ChallengeMarqueeDataEntity
import co.seldarel.squadr.data.entities.challenge.ChallengeOverDataEntity
import co.seldarel.squadr.data.entities.challenge.LegacyChallengeDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryDataEntity

interface ChallengeDataSource {

    suspend fun getChallenge(): Result<ChallengeDataEntity>

    suspend fun getLegacyChallenge(): Result<LegacyChallengeDataEntity>

    /**
     * Shares its result type with getMissionSolidaryList, but the two are separate calls that an
     * implementation backs on its own.
     */
    suspend fun getSolidaryMissions(): Result<List<MissionSolidaryDataEntity>>

    suspend fun getMissionSolidaryList(): Result<List<MissionSolidaryDataEntity>>

    suspend fun getChallengeMarquee(): Result<ChallengeMarqueeDataEntity>

    suspend fun getChallengeOver(): Result<ChallengeOverDataEntity>

}
