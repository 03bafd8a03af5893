/*
 * Declares the calls that read and update activity data: sport session summaries and segments,
 * home quizzes, activities, GPS details, and the mission, GPS and quiz histories. Every method is
 * a suspend function that returns a Result, so callers run it in a coroutine and handle success
 * and failure explicitly. Most calls that address one item of an activity need two keys, the
 * activityId and the item's own id. Write calls report only a Boolean, so callers must reload the
 * data to see the new state.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.activity.ActivityDataEntity
import co.seldarel.squadr.data.entities.activity.ActivityGpsDetailsDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityGpsHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityQuizHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.quiz.ActivityHomeQuizDataEntity
import co.seldarel.squadr.data.entities.activity.quiz.ActivityQuizDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummaryDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummarySegmentDataEntity

interface ActivityDataSource {

    suspend fun getSportSessionSummary(sessionId: String): Result<SportSessionSummaryDataEntity>

    suspend fun getSportSessionSegments(sessionId: String): Result<List<SportSessionSummarySegmentDataEntity>>

    suspend fun getHomeQuizzes(): Result<List<ActivityHomeQuizDataEntity>>

    suspend fun getActivities(): Result<List<ActivityDataEntity>>

    /**
     * Identifies the GPS item by its activityId and its own id; both keys are required.
     */
    suspend fun getActivityGpsDetails(
        activityId: String,
        id: String
    ): Result<ActivityGpsDetailsDataEntity>

    suspend fun getActivityMissionHistory(activityId: String): Result<List<ActivityMissionHistoryDataEntity>>

    suspend fun getActivityGpsHistory(activityId: String): Result<List<ActivityGpsHistoryDataEntity>>

    suspend fun getActivityQuizHistory(activityId: String): Result<List<ActivityQuizHistoryDataEntity>>

    suspend fun getActivityQuiz(activityId: String, id: String): Result<ActivityQuizDataEntity>

    /**
     * Accepts both a single answerId and a list answersId, both nullable, so one call shape serves
     * both ways of answering.
     */
    suspend fun submitQuizAnswer(
        activityId: String,
        id: String,
        answerId: String?,
        answersId: List<String>?
    ): Result<Boolean>

    /**
     * Takes non-null flags, while updateSessionSharing takes nullable flags and a mobility reason,
     * so the two calls are not interchangeable.
     */
    suspend fun updateActivityMobilityAndSharing(
        activityId: String,
        id: String,
        isMobility: Boolean,
        isSharable: Boolean
    ): Result<Boolean>

    /**
     * Addresses a sport session by sessionId rather than an activity and item id.
     */
    suspend fun updateSessionSharing(
        sessionId: String,
        isSharable: Boolean?,
        mobilityReason: String?,
        isMobility: Boolean?
    ): Result<Boolean>

}
