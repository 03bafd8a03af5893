/*
 * Declares the suspend calls for a sport session: fetch, ping and end it, and upload steps,
 * segments and GPS data. Steps and GPS are keyed by activityId, while ping, segments and end are
 * keyed by sessionId.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.sport.SportGpsRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSegmentRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionRemoteEntity
import com.seldarel.squadr.remote.entities.sport.StepsRemoteEntity

interface SportRemoteSource {
    suspend fun pingSession(sessionId: String): Result<Boolean>
    /**
     * Has the same signature as syncSteps below; the two differ only by name here.
     */
    suspend fun uploadSteps(activityId: String, steps: List<StepsRemoteEntity>): Result<Boolean>
    suspend fun uploadSegments(sessionId: String, segments: List<SportSegmentRemoteEntity>): Result<Boolean>
    /**
     * The only upload returning a String instead of a Boolean.
     */
    suspend fun uploadGps(activityId: String, sportGps: SportGpsRemoteEntity): Result<String>
    suspend fun getSession(): Result<SportSessionRemoteEntity>
    /**
     * sessionId is nullable here, unlike pingSession and uploadSegments.
     */
    suspend fun endSession(sessionId: String?): Result<Boolean>
    suspend fun syncSteps(activityId: String, steps: List<StepsRemoteEntity>): Result<Boolean>


}
