package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider

import com.seldarel.squadr.remote.entities.activity.ActivityGpsBodyRemoteEntity
import com.seldarel.squadr.remote.entities.activity.ActivityGpsDetailsRemoteEntity
import com.seldarel.squadr.remote.entities.activity.ActivityRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityGpsHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityMissionHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.history.ActivityQuizHistoryRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityHomeQuizRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizPostAnswerRemoteEntity
import com.seldarel.squadr.remote.entities.activity.quiz.ActivityQuizRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionBodyRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummaryRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummarySegmentRemoteEntity
import com.seldarel.squadr.remote.interfaces.ActivityRemoteSource

/**
 * Each method returns a Result from the apiCall wrappers, so callers check for failure instead of
 * catching exceptions.
 */
class ActivityRoutes (private val serviceProvider: ServiceProvider) : BaseService(), ActivityRemoteSource {
    override suspend fun getActivitiesMissionHistory(id: String): Result<List<ActivityMissionHistoryRemoteEntity>> {
        return apiCall {
            serviceProvider.activityService.getMissionHistory(id)
        }
    }

    override suspend fun getActivitiesGpsHistory(id: String): Result<List<ActivityGpsHistoryRemoteEntity>> {
        return apiCall {
            serviceProvider.activityService.getGpsHistory(id)
        }
    }

    /**
     * activityId and id go to setMobilityAndSharing by position, in this order, so the two strings
     * must not be swapped.
     */
    override suspend fun patchActivityGPS(
        activityId: String,
        id: String,
        isMobility: Boolean,
        isSharable: Boolean
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            // The comparison with true turns a false or null value into false instead of throwing,
            // so the only failures left are those from the call itself. mapCatching also turns
            // anything thrown in the lambda into a failed Result.
            serviceProvider.activityService.setMobilityAndSharing(activityId, id, ActivityGpsBodyRemoteEntity(isMobility, isSharable)) }
            .mapCatching { it == true }
    }

    override suspend fun getActivitiesQuizAvailable(): Result<List<ActivityHomeQuizRemoteEntity>> {
        return apiCall {
            serviceProvider.activityService.getHomeQuiz()
        }
    }

    override suspend fun getSportSessionSummary(sessionId: String): Result<SportSessionSummaryRemoteEntity> {
        return apiCall {
            serviceProvider.activityService.getSportSessionSummary(sessionId)
        }
    }

    /**
     * id and userId go to getGpsDetails by position, so their order must match the service's.
     */
    override suspend fun getActivityGPS(
        id: String,
        userId: String
    ): Result<ActivityGpsDetailsRemoteEntity> {
        return apiCall {
            serviceProvider.activityService.getGpsDetails(id, userId)
        }
    }

    /**
     * The single answerId and the answersId list go together in one body; neither replaces the
     * other here.
     */
    override suspend fun postActivityQuiz(
        activityId: String,
        id: String,
        answerId: String,
        answersId: List<String>
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            serviceProvider.activityService.submitQuizAnswer(activityId, id, ActivityQuizPostAnswerRemoteEntity(answerId, answersId))
        }.mapCatching { it == true }
    }

    override suspend fun getActivitiesQuizHistory(id: String): Result<List<ActivityQuizHistoryRemoteEntity>> {
        return apiCall {
            serviceProvider.activityService.getQuizHistory(id)
        }
    }

    override suspend fun getActivityQuiz(id: String, userId: String): Result<ActivityQuizRemoteEntity> {
        return apiCall {
            serviceProvider.activityService.getQuizActivity(id,userId)
        }
    }

    /**
     * The three nullable fields go into the body exactly as given; this method adds no default for
     * a null.
     */
    override suspend fun patchSportSession(sessionId: String, isSharable: Boolean?, mobilityReason: String?, isMobility: Boolean?): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            serviceProvider.activityService.updateSportSession(sessionId = sessionId, sportSessionBodyRemoteEntity = SportSessionBodyRemoteEntity(isSharable = isSharable, mobilityReason = mobilityReason, isMobility = isMobility))
        }.mapCatching { it == true }
    }

    override suspend fun getActivitiesAvailable(): Result<List<ActivityRemoteEntity>> {
        return apiCall {
            serviceProvider.activityService.getActivities()
        }
    }

    override suspend fun getSportSessionSummarySegments(sessionId: String): Result<List<SportSessionSummarySegmentRemoteEntity>> {
        return apiCall {
            serviceProvider.activityService.getSessionSegments(sessionId)
        }
    }
}
