/*
 * Exposes challenge, marquee and solidary-mission data as Flows by handing each call straight to
 * the injected ChallengeRepositorySource. It keeps no state of its own, so calls need no order,
 * and each returned Flow behaves as the repository's does.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.challenge.ChallengeDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeMarqueeDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeOverDomainEntity
import co.seldarel.squadr.domain.entities.challenge.LegacyChallengeDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryDomainEntity
import co.seldarel.squadr.domain.interfaces.ChallengeRepositorySource
import kotlinx.coroutines.flow.Flow

class ChallengeUseCase(private val challengeRepository: ChallengeRepositorySource) {

    fun getMissionSolidary(): Flow<List<MissionSolidaryDomainEntity>> {
        return challengeRepository.getSolidaryMissions()
    }

    fun getMarquee(): Flow<ChallengeMarqueeDomainEntity> {
        return challengeRepository.getChallengeMarquee()
    }

    fun getChallengeOver(): Flow<ChallengeOverDomainEntity> {
        return challengeRepository.getChallengeOver()
    }

    fun getChallenge(): Flow<ChallengeDomainEntity> {
        return challengeRepository.getChallenge()
    }

    fun getLegacyChallenge(): Flow<LegacyChallengeDomainEntity> {
        return challengeRepository.getLegacyChallenge()
    }

    /**
     * Reads getFeaturedSolidaryMissions, not the getSolidaryMissions source behind
     * getMissionSolidary, though both emit the same list type.
     */
    fun getMissionSolidaryFeed(): Flow<List<MissionSolidaryDomainEntity>> {
        return challengeRepository.getFeaturedSolidaryMissions()
    }
}
