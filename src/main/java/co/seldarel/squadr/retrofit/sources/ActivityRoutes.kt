/*
 * Exposes activity, quiz, GPS and sport-session remote calls by forwarding each one to the
 * activity service from the injected ServiceProvider. Fetch methods wrap the service call in
 * apiCall and return its Result unchanged. Update and submit methods use apiCallIgnoreResponseBody
 * and turn its success value into a plain Boolean. The only shared state is the provider, and the
 * methods can be called in any order.
 */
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
 * The class keeps only the provider, and each method asks it for the activity service at call
 * time, so no service reference is held between calls.
 */
class ActivityRoutes (private val serviceProvider: ServiceProvider) : BaseService(), ActivityRemoteSource {
    override suspend fun getMissionHistory(id: String): Result<List<ActivityMissionHistoryRemoteEntity>> {
        // The id is passed straight through; any failure comes back as the Result built by apiCall
        // rather than as a thrown exception.
        return apiCall {
            serviceProvider.getActivityService().getMissionHistory(id)
        }
    }

    override suspend fun getGpsHistory(id: String): Result<List<ActivityGpsHistoryRemoteEntity>> {
        return apiCall {
            serviceProvider.getActivityService().getGpsHistory(id)
        }
    }

    /**
     * activityId and id go to updateGpsActivity by position, in this order, so the two strings
     * must not be swapped.
     */
    override suspend fun setMobilityAndSharing(
        activityId: String,
        id: String,
        isMobility: Boolean,
        isSharable: Boolean
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            // mapCatching leaves a failed Result unchanged; on success, only a value equal to true
            // gives true, while false or null give false.
            serviceProvider.getActivityService().updateGpsActivity(activityId, id, ActivityGpsBodyRemoteEntity(isMobility, isSharable)) }
            .mapCatching { it == true }
    }

    override suspend fun getHomeQuizzes(): Result<List<ActivityHomeQuizRemoteEntity>> {
        return apiCall {
            serviceProvider.getActivityService().getHomeQuiz()
        }
    }

    override suspend fun getSessionSummary(sessionId: String): Result<SportSessionSummaryRemoteEntity> {
        return apiCall {
            serviceProvider.getActivityService().getSportSessionSummary(sessionId)
        }
    }

    /**
     * id and userId go to getGpsDetails by position, in this order.
     */
    override suspend fun getGpsDetails(
        id: String,
        userId: String
    ): Result<ActivityGpsDetailsRemoteEntity> {
        return apiCall {
            serviceProvider.getActivityService().getGpsDetails(id, userId)
        }
    }

    override suspend fun submitQuizAnswer(
        activityId: String,
        id: String,
        answerId: String,
        answersId: List<String>
    ): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            // answerId and answersId are packed into one request body alongside the path values
            // activityId and id, with the same true-only mapping as above.
            serviceProvider.getActivityService().postQuizAnswer(activityId, id, ActivityQuizPostAnswerRemoteEntity(answerId, answersId))
        }.mapCatching { it == true }
    }

    override suspend fun getQuizHistory(id: String): Result<List<ActivityQuizHistoryRemoteEntity>> {
        return apiCall {
            serviceProvider.getActivityService().getQuizHistory(id)
        }
    }

    /**
     * As with getGpsDetails, id comes before userId, and the call passes them by position.
     */
    override suspend fun getQuiz(id: String, userId: String): Result<ActivityQuizRemoteEntity> {
        return apiCall {
            serviceProvider.getActivityService().getQuizActivity(id,userId)
        }
    }

    /**
     * The three optional settings go into the body as they are, so a null value reaches the
     * service as null, not as false.
     */
    override suspend fun updateSessionSharing(sessionId: String, isSharable: Boolean?, mobilityReason: String?, isMobility: Boolean?): Result<Boolean> {
        return apiCallIgnoreResponseBody {
            // Named arguments tie each value to its field here, so reordering the parameters
            // cannot mix up sessionId and the body.
            serviceProvider.getActivityService().updateSportSession(sessionId = sessionId, body = SportSessionBodyRemoteEntity(isSharable = isSharable, mobilityReason = mobilityReason, isMobility = isMobility))
        }.mapCatching { it == true }
    }

    override suspend fun getActivities(): Result<List<ActivityRemoteEntity>> {
        return apiCall {
            serviceProvider.getActivityService().getActivities()
        }
    }

    /**
     * sessionId feeds a separate segments request, so segments and the summary come from two
     * independent calls.
     */
    override suspend fun getSessionSegments(sessionId: String): Result<List<SportSessionSummarySegmentRemoteEntity>> {
        return apiCall {
            serviceProvider.getActivityService().getSportSessionSegments(sessionId)
        }
    }
}
