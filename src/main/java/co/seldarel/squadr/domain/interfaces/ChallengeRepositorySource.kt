/*
 * Declares challenge lookups, each returning a Flow; none takes an argument, so which challenge is
 * meant comes from the implementation, not the caller.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.challenge.ChallengeDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeMarqueeDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeOverDomainEntity
import co.seldarel.squadr.domain.entities.challenge.LegacyChallengeDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryDomainEntity
import kotlinx.coroutines.flow.Flow

interface ChallengeRepositorySource {

    fun getChallenge(): Flow<ChallengeDomainEntity>
    /**
     * Featured and full solidary mission lists share one entity type, so the same mapping or
     * screen code can serve both.
     */
    fun getFeaturedSolidaryMissions(): Flow<List<MissionSolidaryDomainEntity>>
    fun getSolidaryMissions(): Flow<List<MissionSolidaryDomainEntity>>
    fun getChallengeOver(): Flow<ChallengeOverDomainEntity>
    fun getChallengeMarquee(): Flow<ChallengeMarqueeDomainEntity>
    fun getLegacyChallenge(): Flow<LegacyChallengeDomainEntity>

}
