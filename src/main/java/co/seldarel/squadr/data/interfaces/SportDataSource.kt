/*
 * Declares the calls for a live sport session: fetch it, add or update an activity's steps, ping
 * it, save its segments and end it. Each is a suspend call that returns a Result, mostly a
 * Boolean, so callers learn only whether the write succeeded.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.sport.SportSegmentDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionDataEntity
import co.seldarel.squadr.data.entities.sport.StepsDataEntity

interface SportDataSource {

    suspend fun getSportSession(): Result<SportSessionDataEntity>

    /**
     * Shares its signature with updateActivitySteps, so the method name alone decides whether
     * steps are added or updated.
     */
    suspend fun addActivitySteps(activityId: String, steps: List<StepsDataEntity>): Result<Boolean>

    suspend fun updateActivitySteps(
        activityId: String,
        steps: List<StepsDataEntity>
    ): Result<Boolean>

    suspend fun endSportSession(
        sessionId: String
    ): Result<Boolean>

    /**
     * Takes only the sessionId and carries no data, unlike saveSportSegments.
     */
    suspend fun pingSportSession(
        sessionId: String
    ): Result<Boolean>

    /**
     * Sends a list of segments in one call for the given sessionId.
     */
    suspend fun saveSportSegments(
        sessionId: String,
        segments: List<SportSegmentDataEntity>
    ): Result<Boolean>

}
