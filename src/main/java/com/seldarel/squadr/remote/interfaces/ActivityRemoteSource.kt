/*
 * Declares the suspend calls for activity data: mission, GPS and quiz histories, quizzes, session
 * summaries and segments, and sharing flags. Each call returns a Kotlin Result that wraps either
 * the decoded remote entity or a failure. Most calls are keyed by activityId, and the session
 * calls by sessionId.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.activity.ActivityGpsDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.activity.ActivityRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityGpsHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityMissionHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityQuizHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityHomeQuizRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummaryRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummarySegmentRemoteEntity

interface ActivityRemoteSource {

    //region API
    suspend fun getMissionHistory(activityId: String): Result<List<ActivityMissionHistoryRemoteEntity>>
    suspend fun getGpsHistory(activityId: String): Result<List<ActivityGpsHistoryRemoteEntity>>
    /**
     * Takes activityId, a second id and two required flags; its Result carries only a Boolean, not
     * an updated entity.
     */
    suspend fun setMobilityAndSharing(
        activityId: String, id: String, isMobility: Boolean, isSharable: Boolean
    ): Result<Boolean>

    /**
     * Takes no id, unlike getQuiz, which needs both activityId and id.
     */
    suspend fun getHomeQuizzes(): Result<List<ActivityHomeQuizRemoteEntity>>
    /**
     * Keyed by sessionId rather than activityId, like getSessionSegments below.
     */
    suspend fun getSessionSummary(sessionId: String): Result<SportSessionSummaryRemoteEntity>
    suspend fun getGpsDetails(activityId: String, id: String): Result<ActivityGpsDetailsRemoteEntity>
    /**
     * Accepts a single answerId and a list answersId together in one call, keyed by activityId and
     * id.
     */
    suspend fun submitQuizAnswer(
        activityId: String, id: String, answerId: String, answersId: List<String>
    ): Result<Boolean>

    suspend fun getQuizHistory(activityId: String): Result<List<ActivityQuizHistoryRemoteEntity>>
    suspend fun getQuiz(activityId: String, id: String): Result<ActivityQuizRemoteEntity>
    /**
     * Unlike setMobilityAndSharing, both flags and mobilityReason may be null, and it is keyed by
     * sessionId rather than activityId.
     */
    suspend fun updateSessionSharing(
        sessionId: String, isSharable: Boolean?, mobilityReason: String?, isMobility: Boolean?
    ): Result<Boolean>

    /**
     * Takes no arguments and returns the full activity list.
     */
    suspend fun getActivities(): Result<List<ActivityRemoteEntity>>
    suspend fun getSessionSegments(sessionId: String): Result<List<SportSessionSummarySegmentRemoteEntity>>
    //endregion
}
