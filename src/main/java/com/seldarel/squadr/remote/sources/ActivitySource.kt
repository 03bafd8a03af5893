/*
 * Adapts an activity remote source to the data layer's ActivitySource contract by forwarding each
 * call and converting the results. Read calls run their mapper through mapCatching, so the mapper
 * runs only when the remote call succeeded, a remote failure passes through unchanged, and a
 * mapper exception becomes a failed Result instead of being thrown. Write calls return the remote
 * Result<Boolean> without mapping. Each call builds a new mapper, and the only state held is the
 * remote reference, so calls need no particular order.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.activity.ActivityDataEntity
import co.seldarel.squadr.data.entities.activity.ActivityGpsDetailsDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityGpsHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityMissionHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.history.ActivityQuizHistoryDataEntity
import co.seldarel.squadr.data.entities.activity.quiz.ActivityHomeQuizDataEntity
import co.seldarel.squadr.data.entities.activity.quiz.ActivityQuizDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummaryDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummarySegmentDataEntity
import co.seldarel.squadr.data.interfaces.ActivityDataSource
import com.seldarel.squadr.remote.interfaces.ActivityRemoteSource
import com.seldarel.squadr.remote.mappers.activity.ActivityRemoteMapper
import com.seldarel.squadr.remote.mappers.activity.gpsDetails.ActivityGpsDetailsRemoteMapper
import com.seldarel.squadr.remote.mappers.activity.history.gps.ActivityGpsHistoryRemoteMapper
import com.seldarel.squadr.remote.mappers.activity.history.mission.ActivityMissionHistoryRemoteMapper
import com.seldarel.squadr.remote.mappers.activity.history.quiz.ActivityQuizHistoryRemoteMapper
import com.seldarel.squadr.remote.mappers.activity.quiz.ActivityQuizRemoteMapper
import com.seldarel.squadr.remote.mappers.activity.quiz.home.ActivityHomeQuizRemoteMapper
import com.seldarel.squadr.remote.mappers.sport.gps.toSessionSummaryDataEntity
import com.seldarel.squadr.remote.mappers.sport.gps.toSessionSummarySegmentDataEntities

/**
 * Holds no cache or other state of its own, so every call goes to the remote source.
 */
class ActivitySource(
    private val remote: ActivityRemoteSource,
) : ActivityDataSource {
    /**
     * A remote failure skips the mapper; if mapping throws, the caller gets Result.failure
     * carrying that exception.
     */
    override suspend fun getActivityMissionHistory(activityId: String): Result<List<ActivityMissionHistoryDataEntity>> {
        return remote.getMissionHistory(activityId)
            .mapCatching { ActivityMissionHistoryRemoteMapper().mapToDataList(it) }
    }

    override suspend fun getActivityGpsHistory(activityId: String): Result<List<ActivityGpsHistoryDataEntity>> {
        return remote.getGpsHistory(activityId)
            .mapCatching { ActivityGpsHistoryRemoteMapper().mapToDataList(it) }
    }

    /**
     * Both flags are required here, unlike updateSessionSharing, where each value may be null.
     */
    override suspend fun updateActivityMobilityAndSharing(
        activityId: String,
        id: String,
        isMobility: Boolean,
        isSharable: Boolean
    ): Result<Boolean> {
        return remote.setMobilityAndSharing(activityId, id, isMobility, isSharable)
    }

    /**
     * Nulls are turned into empty values before forwarding: answerId "a1" with answersId null is
     * sent as ("a1", []), and answersId ["b", "c"] with answerId null is sent as ("", ["b", "c"]).
     */
    override suspend fun submitQuizAnswer(
        activityId: String,
        id: String,
        answerId: String?,
        answersId: List<String>?
    ): Result<Boolean> {
        // A missing answer goes as "" or []: the API reads answersId first, then answerId.
        return remote.submitQuizAnswer(activityId, id, answerId.orEmpty(), answersId.orEmpty())
    }

    /**
     * Maps a single object, so it uses toOutput rather than a list mapping.
     */
    override suspend fun getActivityGpsDetails(
        activityId: String,
        id: String
    ): Result<ActivityGpsDetailsDataEntity> {
        return remote.getGpsDetails(activityId, id)
            .mapCatching { ActivityGpsDetailsRemoteMapper().toOutput(it) }
    }

    override suspend fun getHomeQuizzes(): Result<List<ActivityHomeQuizDataEntity>> {
        return remote.getHomeQuizzes()
            .mapCatching { ActivityHomeQuizRemoteMapper().mapToDataList(it) }
    }

    /**
     * Conversion is done by an extension function on the remote response rather than a mapper
     * instance.
     */
    override suspend fun getSportSessionSummary(sessionId: String): Result<SportSessionSummaryDataEntity> {
        return remote.getSessionSummary(sessionId)
            .mapCatching { it.toSessionSummaryDataEntity() }
    }

    override suspend fun getActivityQuizHistory(activityId: String): Result<List<ActivityQuizHistoryDataEntity>> {
        return remote.getQuizHistory(activityId)
            .mapCatching { ActivityQuizHistoryRemoteMapper().mapToDataList(it) }
    }

    override suspend fun getActivityQuiz(activityId: String, id: String): Result<ActivityQuizDataEntity> {
        return remote.getQuiz(activityId, id)
            .mapCatching { ActivityQuizRemoteMapper().mapToDataEntity(it) }
    }

    /**
     * Nullable values are forwarded as they are, with no empty defaults, unlike submitQuizAnswer.
     */
    override suspend fun updateSessionSharing(
        sessionId: String,
        isSharable: Boolean?,
        mobilityReason: String?,
        isMobility: Boolean?
    ): Result<Boolean> {
        return remote.updateSessionSharing(sessionId, isSharable, mobilityReason, isMobility)
    }

    /**
     * The whole activity list is mapped in one mapCatching step, so an exception on any item fails
     * the entire result.
     */
    override suspend fun getActivities(): Result<List<ActivityDataEntity>> {
        return remote.getActivities()
            .mapCatching { ActivityRemoteMapper().mapToDataList(it) }
    }

    /**
     * Segments use the same extension-function mapping as the session summary.
     */
    override suspend fun getSportSessionSegments(sessionId: String): Result<List<SportSessionSummarySegmentDataEntity>> {
        return remote.getSessionSegments(sessionId)
            .mapCatching { it.toSessionSummarySegmentDataEntities() }
    }
}
