/*
 * Declares the activity data source the domain layer calls. Every method returns a Flow, so
 * callers get results by collecting it rather than as plain return values. Detail, quiz and
 * mobility calls are keyed by both an activity id and a second id.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.activity.ActivityGpsDetailsDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityGpsHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.history.ActivityQuizHistoryDomainEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityHomeQuizDomainEntity
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import kotlinx.coroutines.flow.Flow

interface ActivityRepositorySource {

    fun getActivities(): Flow<List<ActivityDomainEntity>>
    fun getActivityGpsDetails(activityId: String, id: String): Flow<ActivityGpsDetailsDomainEntity>
    fun getActivityGpsHistory(activityId: String): Flow<List<ActivityGpsHistoryDomainEntity>>
    fun getSportSessionSummary(sessionId: String): Flow<SportSessionSummaryDomainEntity>
    /**
     * All three options are nullable here, unlike in submitActivityMobility, so a caller may send
     * any subset of them for a session.
     */
    fun submitSessionSharing(sessionId: String, isSharable: Boolean?, mobilityReason: String?, isMobility: Boolean?): Flow<Boolean>
    fun submitActivityMobility(activityId: String, id: String, isMobility: Boolean, isSharable: Boolean): Flow<Boolean>
    fun getActivityMissionHistory(activityId: String): Flow<List<ActivityMissionHistoryDomainEntity>>
    fun getActivityQuizHistory(activityId: String): Flow<List<ActivityQuizHistoryDomainEntity>>
    fun getActivityQuiz(activityId: String, id: String): Flow<ActivityQuizDomainEntity>
    fun getHomeQuizzes(): Flow<List<ActivityHomeQuizDomainEntity>>
    /**
     * Both answer parameters are nullable and the signature requires neither, so the
     * implementation decides which one it reads.
     */
    fun submitQuizAnswers(activityId: String, id: String, answerId: String?, answersId: List<String>?): Flow<Boolean>
}
