/*
 * Adapts an activity data source to the domain layer by wrapping each source call in a cold Flow.
 * Nothing runs until a collector subscribes. Then the flow calls the source, unwraps its result
 * with getOrThrow, converts it to domain entities through a mapper or an extension, and emits one
 * value. A failed result is thrown inside the flow, so it reaches the collector as an exception
 * rather than as an emission. Most of these flows move their upstream work to Dispatchers.IO with
 * flowOn, while the collector keeps its own context.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.ActivityDataSource
import co.seldarel.squadr.data.mappers.activity.ActivityDataMapper
import co.seldarel.squadr.data.mappers.activity.gpsDetails.ActivityGpsDetailsDataMapper
import co.seldarel.squadr.data.mappers.activity.history.gps.ActivityGpsHistoryDataMapper
import co.seldarel.squadr.data.mappers.activity.history.mission.ActivityMissionHistoryDataMapper
import co.seldarel.squadr.data.mappers.activity.history.quiz.ActivityQuizHistoryDataMapper
import co.seldarel.squadr.data.mappers.activity.quiz.ActivityQuizDataMapper
import co.seldarel.squadr.data.mappers.activity.quiz.home.ActivityHomeQuizDataMapper
import co.seldarel.squadr.data.mappers.sport.gps.toSegmentDomainEntities
import co.seldarel.squadr.data.mappers.sport.gps.toSessionSummaryDomainEntity
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.activity.ActivityGpsDetailsDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityGpsHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityQuizHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityHomeQuizDomainEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummarySegmentDomainEntity
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no mutable state of its own, so each call builds a new flow, and each collection of that
 * flow repeats the source request.
 */
class ActivityRepository(
    private val activitySource: ActivityDataSource,
    private val preferences: SQRPreferences
) : ActivityRepositorySource {
    override fun getActivityGpsDetails(
        activityId: String,
        id: String
    ): Flow<ActivityGpsDetailsDomainEntity> {
        return flow {
            // getOrThrow rethrows the source's failure here, so the emit below is skipped and the
            // collector sees the exception instead.
            val gpsActivity = activitySource.getActivityGpsDetails(activityId, id).getOrThrow()
            // A fresh mapper is created for each emission, and its toOutput turns the raw GPS
            // details into the domain entity.
            emit(ActivityGpsDetailsDataMapper().toOutput(gpsActivity))
        }.flowOn(Dispatchers.IO)
    }

    override fun getActivityQuiz(
        activityId: String,
        id: String
    ): Flow<ActivityQuizDomainEntity> {
        return flow {
            val quizActivity = activitySource.getActivityQuiz(activityId, id).getOrThrow()
            val ret = ActivityQuizDataMapper().toDomain(quizActivity)
            emit(ret)
        }.flowOn(Dispatchers.IO)
    }
    override fun getActivityGpsHistory(activityId: String): Flow<List<ActivityGpsHistoryDomainEntity>> {
        return flow {
            val gpsHistory = activitySource.getActivityGpsHistory(activityId).getOrThrow()
            emit(ActivityGpsHistoryDataMapper().toDomain(gpsHistory))
        }.flowOn(Dispatchers.IO)
    }

    override fun submitActivityMobility(
        activityId: String,
        id: String,
        isMobile: Boolean,
        isShared: Boolean
    ): Flow<Boolean> {
        return flow {
            // The source's Boolean is passed through unmapped, so the collector receives exactly
            // what the update call reports.
            val gpsHistory = activitySource.updateActivityMobilityAndSharing(activityId, id, isMobile, isShared).getOrThrow()
            emit(gpsHistory)
        }.flowOn(Dispatchers.IO)
    }
    override fun getHomeQuizzes(): Flow<List<ActivityHomeQuizDomainEntity>> {
        return flow {
            val homeQuizzes = activitySource.getHomeQuizzes().getOrThrow()
            emit(ActivityHomeQuizDataMapper().toDomain(homeQuizzes))
        }.flowOn(Dispatchers.IO)
    }

    override fun getActivityQuizHistory(activityId: String): Flow<List<ActivityQuizHistoryDomainEntity>> {
        return flow {
            val quizHistory = activitySource.getActivityQuizHistory(activityId).getOrThrow()
            emit(ActivityQuizHistoryDataMapper().toDomain(quizHistory))
        }.flowOn(Dispatchers.IO)
    }

    override fun submitQuizAnswers(activityId: String, id: String, quizId: String?, selectedAnswers: List<String>?): Flow<Boolean> {
        return flow {
            // quizId and selectedAnswers may be null and are forwarded to the source as they are,
            // without any check in this layer.
            val submitAnswers = activitySource.submitQuizAnswer(activityId, id, quizId, selectedAnswers).getOrThrow()
            emit(submitAnswers)
        }.flowOn(Dispatchers.IO)
    }

    override fun getActivities(): Flow<List<ActivityDomainEntity>> {
        return flow {
            val activities = activitySource.getActivities().getOrThrow()

            // This mapper and the mission-history mapper below are the only two that receive the
            // preferences object.
            emit(ActivityDataMapper(preferences).toDomain(activities))
        }.flowOn(Dispatchers.IO)
    }

    override fun submitSessionSharing(
        sessionId: String,
        isShared: Boolean?,
        userId: String?,
        isMobility: Boolean?
    ): Flow<Boolean> {
        return flow {
            // The nullable sharing, user and mobility values are forwarded unchanged, so the
            // source alone decides how a null is treated.
            val gpsHistory = activitySource.updateSessionSharing(sessionId, isShared, userId, isMobility).getOrThrow()
            emit(gpsHistory)
        }.flowOn(Dispatchers.IO)
    }

    override fun getActivityMissionHistory(activityId: String): Flow<List<ActivityMissionHistoryDomainEntity>> {
        return flow {
            val missionHistory = activitySource.getActivityMissionHistory(activityId).getOrThrow()
            emit(ActivityMissionHistoryDataMapper(preferences).toDomain(missionHistory))
        }.flowOn(Dispatchers.IO)
    }

    override fun getSportSessionSummary(sessionId: String): Flow<SportSessionSummaryDomainEntity> {
        return flow {
            val sportSessionSummary = activitySource.getSportSessionSummary(sessionId).getOrThrow()
            // Conversion here uses an extension function on the source's result instead of a
            // mapper instance.
            emit(sportSessionSummary.toSessionSummaryDomainEntity())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Not an override, so it can be reached only through this class and not through
     * ActivityRepositorySource. With no flowOn, the source call runs in the collector's coroutine
     * context.
     */
    fun getSportSessionSummarySegments(sessionId: String): Flow<List<SportSessionSummarySegmentDomainEntity>> {
        return flow {
            val sportSessionSummarySegment = activitySource.getSportSessionSegments(sessionId).getOrThrow()
            emit(sportSessionSummarySegment.toSegmentDomainEntities())
        }
    }
}
