/*
 * Adapts ChallengeRemoteSource to ChallengeDataSource. Each method calls one remote endpoint and
 * converts its answer with the matching converter.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.challenge.ChallengeDataEntity
import co.seldarel.squadr.data.entities.challenge.ChallengeMarqueeDataEntity
import co.seldarel.squadr.data.entities.challenge.ChallengeOverDataEntity
import co.seldarel.squadr.data.entities.challenge.LegacyChallengeDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryDataEntity
import co.seldarel.squadr.data.interfaces.ChallengeDataSource
import com.seldarel.squadr.remote.interfaces.ChallengeRemoteSource
import com.seldarel.squadr.remote.mappers.challenge.toDataEntity
import com.seldarel.squadr.remote.mappers.home.toMissionSolidaryDataEntity

/**
 * Each call maps the remote answer into data entities; a failed remote Result is passed back
 * unchanged, and an exception thrown while mapping becomes a failed Result.
 */
class ChallengeSource(private val remote: ChallengeRemoteSource) : ChallengeDataSource {

    /**
     * toDataEntity is an extension chosen at compile time by the receiver type, so each call here
     * picks the converter for its own remote entity.
     */
    override suspend fun getChallenge(): Result<ChallengeDataEntity> =
        remote.getChallenge().mapCatching { it.toDataEntity() }

    override suspend fun getLegacyChallenge(): Result<LegacyChallengeDataEntity> =
        remote.getLegacyChallenge().mapCatching { it.toDataEntity() }

    /**
     * Each mission in the list is converted separately, and one mission whose conversion throws
     * fails the whole list.
     */
    override suspend fun getSolidaryMissions(): Result<List<MissionSolidaryDataEntity>> =
        remote.getSolidaryMissions().mapCatching { it.map { m -> m.toMissionSolidaryDataEntity() } }

    /**
     * Calls a different remote endpoint from getSolidaryMissions, but converts its items the same
     * way.
     */
    override suspend fun getMissionSolidaryList(): Result<List<MissionSolidaryDataEntity>> =
        remote.getMissionSolidaryList().mapCatching { it.map { m -> m.toMissionSolidaryDataEntity() } }

    /**
     * The data method name differs from the remote one; this reads the marquee challenge.
     */
    override suspend fun getChallengeMarquee(): Result<ChallengeMarqueeDataEntity> =
        remote.getMarqueeChallenge().mapCatching { it.toDataEntity() }

    /**
     * Reads the finished challenge through getOverChallenge and converts it like the others.
     */
    override suspend fun getChallengeOver(): Result<ChallengeOverDataEntity> =
        remote.getOverChallenge().mapCatching { it.toDataEntity() }
}
