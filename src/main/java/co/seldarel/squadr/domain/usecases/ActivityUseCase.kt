/*
 * Gives callers activity data as Kotlin flows, passing each request to the activity repository and
 * returning its result as is. getActivitiesAvailable is the only method with its own logic: it
 * merges the activity list with a daily step count from the Google repository, so a walk activity
 * with no recorded steps shows that count. Read methods return flows of domain entities, and write
 * methods return Flow<Boolean>. The class holds no state except its two repositories.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.activity.ActivityGpsDetailsDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityGpsHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityQuizHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityHomeQuizDomainEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ActivityUseCase(private val activityRepository: ActivityRepositorySource, private val googleRepository: GoogleRepositorySource) {

    /**
     * combine emits nothing until both flows have emitted once. After that it re-runs the lambda
     * on the latest pair each time either flow emits, so a new step count updates the latest
     * activity list.
     */
    fun getActivitiesAvailable(): Flow<List<ActivityDomainEntity>> {
        return activityRepository.getActivities()
                // check google steps
                .combine(googleRepository.fetchDailyLocalSteps(0)) { activities, steps ->
                    val activity = activities.firstOrNull { it.type == ActivityType.WALK.value }
                    // The Google count is used only when the entry's steps are exactly 0, so a
                    // count from the repository always wins. For example, 0 steps with 4200 from
                    // Google becomes 4200, while 1500 stays 1500.
                    if (activity != null && activity.steps == 0) {
                        activity.steps = steps
                    }
                    // The same list comes back, with the walk entry's steps set in place rather
                    // than on a copy.
                    return@combine activities
                }
    }

    fun getGpsHistory(activityId: String): Flow<List<ActivityGpsHistoryDomainEntity>> {
        return activityRepository.getActivityGpsHistory(activityId)
    }

    fun getMissionHistory(activityId: String): Flow<List<ActivityMissionHistoryDomainEntity>> {
        return activityRepository.getActivityMissionHistory(activityId)
    }

    fun getHomeQuizzes(): Flow<List<ActivityHomeQuizDomainEntity>> {
        return activityRepository.getHomeQuizzes()
    }

    fun getQuizHistory(activityId: String): Flow<List<ActivityQuizHistoryDomainEntity>> {
        return activityRepository.getActivityQuizHistory(activityId)
    }

    /**
     * Unlike the history methods, these look up one entity and take both the activity id and the
     * item id.
     */
    fun getGpsDetails(activityId: String, id: String): Flow<ActivityGpsDetailsDomainEntity> {
        return activityRepository.getActivityGpsDetails(activityId, id)
    }

    fun getQuiz(activityId: String, id: String): Flow<ActivityQuizDomainEntity> {
        return activityRepository.getActivityQuiz(activityId, id)
    }

    fun getSportSessionSummary(sessionId: String): Flow<SportSessionSummaryDomainEntity> {
        return activityRepository.getSportSessionSummary(sessionId)
    }

    fun updateActivitySharing(activityId: String,
                              id: String,
                              isMobility: Boolean,
                              isSharable: Boolean): Flow<Boolean> {
        return activityRepository.submitActivityMobility(activityId, id, isMobility, isSharable)
    }

    /**
     * The nullable arguments are passed on unchanged, so this method does not decide what a null
     * means.
     */
    fun updateSessionSharing(sessionId: String,
                             isSharable: Boolean?,
                             mobilityReason: String?,
                             isMobility: Boolean?): Flow<Boolean> {
        return activityRepository.submitSessionSharing(sessionId, isSharable, mobilityReason, isMobility)
    }

    /**
     * A single answerId and a list answersId are both accepted and both nullable. Nothing here
     * checks that one of them is set.
     */
    fun answerQuiz(activityId: String, id: String, answerId: String?, answersId: List<String>?): Flow<Boolean> {
        return activityRepository.submitQuizAnswers(activityId, id, answerId, answersId)
    }
}
