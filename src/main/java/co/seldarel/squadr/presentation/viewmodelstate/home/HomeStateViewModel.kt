/*
 * Runs the home screen: loadScreen records a view, then starts the home, user and quiz loads in
 * viewModelScope, each posting its result to its own LiveData, which the view reads through the
 * read-only properties. The home load writes a preference and, when steps are present, checks the
 * unique periodic steps work: it either forwards Google step readings or enqueues an hourly
 * worker. User actions become navigation directions posted on navigationEvent. quizEntities is
 * shared by fetchQuiz and updateQuizItems, so updateQuizItems only shows quizzes after a fetch
 * with a non-empty result.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await

import co.seldarel.squadr.common.RankingType
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDHomeCarouselType
import co.seldarel.squadr.common.entities.SQDModeType
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.domain.usecases.TrackerUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.domain.usecases.sport.SportUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.StepsScheduler
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity
import co.seldarel.squadr.presentation.entities.home.HomePresentationEntity
import co.seldarel.squadr.presentation.mappers.activity.quiz.home.ActivityHomeQuizPresentationMapper
import co.seldarel.squadr.presentation.mappers.home.toHomePresentationEntity
import co.seldarel.squadr.presentation.mappers.user.information.mapUserToPresentation
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.HomeQuizAdapter.HomeQuizItem
import co.seldarel.squadr.presentation.views.home.HomeViewDirections

import java.util.concurrent.TimeUnit

import kotlin.time.ExperimentalTime

import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@ExperimentalTime
class HomeStateViewModel (
    override val resourcesManager: ResourcesManager,
    private val gpsManager : GpsManager,
    appContext : Context,
    private val homeUseCase : HomeUseCase,
    private val userUseCase: UserUseCase,
    private val activityUseCase : ActivityUseCase,
    private val sportUseCase : SportUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Kept so that WorkManager can be reached from getDailySteps and enqueueStepsWork.
     */
    private val context: Context = appContext
    private val homeLiveData = MutableLiveData<HomePresentationEntity>()
    /**
     * Filled by getUser from the user's multiplier; see the mapping there.
     */
    private val flagsLiveData = MutableLiveData<Triple<Boolean, Boolean, Boolean>>()
    private val quizItemsLiveData = MutableLiveData<List<HomeQuizItem>>()
    private val stateLiveData = MutableLiveData<HomeState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation?>()
    /**
     * The last mapped quiz list; it stays empty until getHomeQuizzes yields a non-empty result,
     * and an error leaves it unchanged.
     */
    private var quizEntities: List<ActivityHomeQuizPresentationEntity> =
                                                            emptyList()
    val home: LiveData<HomePresentationEntity> = homeLiveData
    val flags: LiveData<Triple<Boolean, Boolean, Boolean>> = flagsLiveData
    val quizItems: LiveData<List<HomeQuizItem>> = quizItemsLiveData
    val state: LiveData<HomeState> = stateLiveData
    /**
     * The type allows null, but every post in this class sends a non-null NavigationWithAnimation.
     */
    val navigation: LiveData<NavigationWithAnimation?> = navigationEvent

    private fun enqueueStepsWork(stepsSchedulerName: String) {
        // Runs StepsScheduler every hour, only while a network connection is available.
        val periodicWorkRequestBuilder = PeriodicWorkRequestBuilder<StepsScheduler>(1, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(
                NetworkType.CONNECTED).build()).build()
        // REPLACE means any work already queued under this unique name is replaced by this request
        // rather than kept.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(stepsSchedulerName, ExistingPeriodicWorkPolicy.REPLACE,
                periodicWorkRequestBuilder)
    }

    private fun navigateFromIntent(intent: Intent?) {
        // Navigates only when the tracker use case reports a match against the k4 string resource;
        // any other or null intent does nothing.
        if (trackerUseCase.isDeepLink(intent,
                resourcesManager.getString(R.string.k4))) {
            val directions = HomeViewDirections.toHomeActivity()
            navigationEvent.postValue(NavigationWithAnimation(directions))
        }
    }

    private fun fetchQuiz() {
        viewModelScope.launch {
            activityUseCase.getHomeQuizzes().collectFlow(
                {}, {
                    // An empty result becomes one placeholder item of type 0, the same list the
                    // error branch posts.
                    val docs = if (it.isEmpty()) {
                        listOf(HomeQuizItem(null, 0))
                    } else {
                        quizEntities = ActivityHomeQuizPresentationMapper(resourcesManager)
                            .toPresentationList(it)
                        // Both groups use item type 3; the when below decides which groups appear
                        // and where a null marker item goes.
                        val unanswered = quizEntities.filter { doc ->
                            !doc.answered }.map { doc ->
                            HomeQuizItem(doc, 3)
                        }
                        val answered = quizEntities.filter { doc -> doc.answered }.map { doc ->
                            HomeQuizItem(doc, 3)
                        }
                        when {
                            // No unanswered quizzes: a type-2 marker comes first, then every
                            // answered quiz.
                            unanswered.isEmpty() -> listOf(HomeQuizItem(null,
                                2)) + answered
                            // Both groups present: answered quizzes are not listed, and one type-1
                            // marker follows the unanswered ones. For example, 2 unanswered and 1
                            // answered post three items: u1, u2, marker(1).
                            answered.isNotEmpty() -> unanswered + listOf(HomeQuizItem(null,
                                1))
                            else -> unanswered
                        }
                    }
                    quizItemsLiveData.postValue(docs)
                }, {
                    // On failure the previous quizEntities is kept, but the list shown falls back
                    // to the type-0 placeholder.
                    SQRLogger.logError(it)
                    quizItemsLiveData.postValue(listOf(HomeQuizItem(null,
                        0)))
                }, {}
            )
        }
    }

    private fun getDailySteps() {
        // Nothing happens unless a Google account is linked.
        if (sportUseCase.isGoogleLinked()) {
            viewModelScope.launch {
                // The same unique name is used to look up the work and to enqueue it, so both
                // steps point at one work chain.
                val stepsSchedulerName = "squadeasy-Squadeasy-StepsScheduler"
                val workInfo = WorkManager
                    .getInstance(context)
                    .getWorkInfosForUniqueWork(stepsSchedulerName).await()
                // Only the first WorkInfo is checked. BLOCKED, ENQUEUED or RUNNING means the
                // worker is alive, so readings are forwarded here; any other state, or no work at
                // all, enqueues it again.
                if (workInfo.isNotEmpty()) {
                    if (
                        workInfo[0].state == WorkInfo.State.BLOCKED ||
                        workInfo[0].state == WorkInfo.State.ENQUEUED ||
                        workInfo[0].state == WorkInfo.State.RUNNING
                    ) {
                        // Readings are merged concurrently; results from sendSteps are ignored and
                        // only failures are logged.
                        sportUseCase.observeGoogleSteps().flatMapMerge {
                            // A reading with no steps and no sessions sends nothing and
                            // just emits false.
                            if (it.steps.isEmpty() && it.sessions.isEmpty()) {
                                flow { emit(false) }
                            }
                            else {
                                sportUseCase.sendSteps(it)
                            }
                        }.collectFlow(
                            {}, {}, {
                                SQRLogger.logError(it)
                            }
                        )
                    } else {
                        enqueueStepsWork(stepsSchedulerName)
                    }
                } else {
                    enqueueStepsWork(stepsSchedulerName)
                }
            }
        }
    }

    private fun getHome() {
        viewModelScope.launch {
            homeUseCase
                .getHome()
                .map {
                    when {
                        // Runs on every emission before it is mapped: with no steps the
                        // walk-activity preference is removed, otherwise it is set to the WALK
                        // value and getDailySteps starts again.
                        it.steps == null -> {
                            resourcesManager.getPreferencesManager().remove("space_activity_walk_id")
                        }
                        else -> {
                            resourcesManager.getPreferencesManager().put("space_activity_walk_id", ActivityType.WALK.value)
                            getDailySteps()
                        }
                    }
                    it
                }
                .collectFlow(
                    {}, {
                    // The mapped entity replaces the previous home value on each emission.
                    val res = it.toHomePresentationEntity(resourcesManager)
                    homeLiveData.postValue(res) }, {
                    SQRLogger.logError(it)
                }, {})
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            userUseCase.getUser().collectFlow(
                {}, {
                    // Each higher multiplier keeps the flags of the lower ones. Any other value
                    // clears all three.
                    val flags = when (it.mapUserToPresentation(resourcesManager).multiplier) {
                        1 -> Triple(true, false, false)
                        2 -> Triple(true, true, false)
                        3 -> Triple(true, true, true)
                        else -> Triple(false, false, false)
                    }
                    flagsLiveData.postValue(flags)
                }, {
                    SQRLogger.logError(it)
                }, {})
        }
    }

    fun openCarouselItem(type : SQDHomeCarouselType, id : String?) {
        val action = when (type) {
            SQDHomeCarouselType.TEAM -> {
                // The team id comes from the "user_id" preference; if it is missing or not a
                // String, no direction is built.
                val groupId = resourcesManager.getPreferencesManager().all["user_id"] as? String
                if (groupId != null) {
                    HomeViewDirections.toTeamRanking(groupId, RankingType.DEFAULT)
                } else {
                    null
                }
            }
            // The id is passed through as given, null included.
            SQDHomeCarouselType.USER -> HomeViewDirections.toUserProfile(id, true)
            SQDHomeCarouselType.CO2 -> HomeViewDirections.toCarouselCo2()
            SQDHomeCarouselType.CHALLENGE -> HomeViewDirections.toChallenges()
            SQDHomeCarouselType.GLOBAL_MISSION -> HomeViewDirections.toGlobalMission()
            else -> null
        }
        // Tracked for every carousel type, even when no direction was built and no navigation
        // follows.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_CARROUSEL_OPEN, type.value)
        action?.let { navigationEvent.postValue(NavigationWithAnimation(it)) }
    }

    fun openChallengeList() {
        val action = HomeViewDirections.toChallenges()
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun openCo2Info() {
        val action = HomeViewDirections.toCo2Info()
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun openMissionInfo() {
        val action = HomeViewDirections.toMissionInfo()
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun openSolidaryMissions() {
        // A missing or non-Boolean flag counts as false, which leads to the solidary missions
        // screen; true leads to the global mission.
        val action = when (resourcesManager.getPreferencesManager().all["configcat_feature_mission_solidary"] as? Boolean ?: false) {
            true -> HomeViewDirections.toGlobalMission()
            else -> HomeViewDirections.toSolidaryMissions()
        }

        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun openMode(modeId: SQDModeType) {
        // Only HEALTH has a direction; any other mode is neither tracked nor navigated.
        val action = when (modeId) {
            SQDModeType.HEALTH -> HomeViewDirections.toHealthMode(modeId.value)
            else -> null
        }
        action?.let {
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_OPEN_MODE, modeId.value)
            navigationEvent.postValue(NavigationWithAnimation(it))
        }
    }

    fun openQuizQuestion(id: String, isAnswered: Boolean) {
        // let only gives the flag a name here; answered quizzes open the answered view, others
        // open the question.
        isAnswered.let {
            val action = if (it) {
                HomeViewDirections.toQuizAnswered(id)
            } else {
                HomeViewDirections.toQuizQuestion(id)
            }
            navigationEvent.postValue(NavigationWithAnimation(action))
        }
    }

    fun onNewIntent(intent: Intent?) {
        // New intents go through the same deep-link check as navigateFromIntent.
        navigateFromIntent(intent)
    }

    fun loadScreen() {
        // The view is tracked first; the three loads then run as separate coroutines, so their
        // LiveData updates arrive in whatever order their flows emit.
        analyticsUseCase.trackView(SQDAnalyticsView.HOME)
        getHome()
        getUser()
        fetchQuiz()
    }

    fun trackCarouselView(type : SQDHomeCarouselType) {
        analyticsUseCase.trackView(SQDAnalyticsView.CAROUSEL, type.value)
    }

    fun trackModeView(type : SQDModeType) {
        analyticsUseCase.trackView(SQDAnalyticsView.MODE, type.value)
    }

    fun updateQuizItems() {
        // Re-posts every cached quiz as type 3, without the grouping or marker items fetchQuiz
        // adds; with an empty cache this posts an empty list, not the type-0 placeholder.
        quizItemsLiveData.postValue(quizEntities.map { doc ->
            HomeQuizItem(doc, 3)
        })
    }
}
