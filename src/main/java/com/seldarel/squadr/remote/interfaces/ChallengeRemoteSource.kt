/*
 * Declares the suspend challenge calls: the over and marquee challenges, current and legacy
 * challenges, and solidary mission lists, all without parameters.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.challenge.ChallengeMarqueeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeOverRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyChallengeRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryRemoteEntity

interface ChallengeRemoteSource {
    suspend fun getOverChallenge(): Result<ChallengeOverRemoteEntity>
    suspend fun getMarqueeChallenge(): Result<ChallengeMarqueeRemoteEntity>
    /**
     * Has the same signature and element type as getMissionSolidaryList below; the two differ only
     * by name here.
     */
    suspend fun getSolidaryMissions(): Result<List<MissionSolidaryRemoteEntity>>
    suspend fun getMissionSolidaryList(): Result<List<MissionSolidaryRemoteEntity>>
    suspend fun getChallenge(): Result<ChallengeRemoteEntity>
    /**
     * Returns LegacyChallengeRemoteEntity, a separate type from the ChallengeRemoteEntity of
     * getChallenge.
     */
    suspend fun getLegacyChallenge(): Result<LegacyChallengeRemoteEntity>
}
