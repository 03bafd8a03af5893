/*
 * Exposes challenge data as cold flows, each making one ChallengeDataSource call per collection on
 * the IO dispatcher and mapping the result to domain entities. Two of the mappings also receive
 * the stored preferences; the others take only the response.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.ChallengeDataSource
import co.seldarel.squadr.data.mappers.challenge.toDomain
import co.seldarel.squadr.data.mappers.home.toMissionSolidaryDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeMarqueeDomainEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeOverDomainEntity
import co.seldarel.squadr.domain.entities.challenge.LegacyChallengeDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryDomainEntity
import co.seldarel.squadr.domain.interfaces.ChallengeRepositorySource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A failed call is rethrown by getOrThrow to the collector, and nothing is emitted.
 */
class ChallengeRepository(
    private val challengeSource: ChallengeDataSource,
    private val preferences: SQRPreferences
) : ChallengeRepositorySource {

    /**
     * Collecting this flow twice makes two requests, because nothing is cached here.
     */
    override fun getChallenge(): Flow<ChallengeDomainEntity> = flow {
        emit(challengeSource.getChallenge().getOrThrow().toDomain())
    }.flowOn(Dispatchers.IO)

    /**
     * The missions that are over (the history); getSolidaryMissions gives the active ones.
     */
    override fun getFeaturedSolidaryMissions(): Flow<List<MissionSolidaryDomainEntity>> = flow {
        // Calls getSolidaryMissions on the source and maps each mission, keeping the order.
        emit(challengeSource.getSolidaryMissions().getOrThrow().map { it.toMissionSolidaryDomainEntity() })
    }.flowOn(Dispatchers.IO)

    override fun getSolidaryMissions(): Flow<List<MissionSolidaryDomainEntity>> = flow {
        // Uses a different source call, getMissionSolidaryList, but the same per-item mapper as
        // the featured list.
        emit(challengeSource.getMissionSolidaryList().getOrThrow().map { it.toMissionSolidaryDomainEntity() })
    }.flowOn(Dispatchers.IO)

    override fun getChallengeOver(): Flow<ChallengeOverDomainEntity> = flow {
        emit(challengeSource.getChallengeOver().getOrThrow().toDomain(preferences))
    }.flowOn(Dispatchers.IO)

    override fun getChallengeMarquee(): Flow<ChallengeMarqueeDomainEntity> = flow {
        emit(challengeSource.getChallengeMarquee().getOrThrow().toDomain())
    }.flowOn(Dispatchers.IO)

    override fun getLegacyChallenge(): Flow<LegacyChallengeDomainEntity> = flow {
        // Like getChallengeOver, the legacy mapping receives the preferences held by this
        // repository.
        emit(challengeSource.getLegacyChallenge().getOrThrow().toDomain(preferences))
    }.flowOn(Dispatchers.IO)
}
