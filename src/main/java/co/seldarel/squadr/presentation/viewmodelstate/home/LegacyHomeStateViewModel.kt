/*
 * Runs the legacy home screen: loadHome starts separate coroutine loads for the user, challenge
 * marquee, activities, quizzes and weather, and each load passes its result to collectResult with
 * a handler object or lambda. buildHomeActivities and buildQuizItems turn the stored activities
 * and quizzes lists into adapter rows. buildHomeActivities also records the walk activity id and,
 * when Google is linked, schedules an hourly steps sync through WorkManager. UI events become
 * one-shot navigation events or LegacyHomeState values, and a steps flow collected from init
 * uploads each non-null steps value and reloads activities.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.common.entities.challenge.ChallengeStatus
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import co.seldarel.squadr.domain.interfaces.IStepsListener
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChallengeUseCase
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.domain.usecases.TrackerUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.domain.usecases.WeatherUseCase
import co.seldarel.squadr.domain.usecases.sport.SportUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.StepsScheduler
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity
import co.seldarel.squadr.presentation.entities.challenge.ChallengeMarqueePresentationEntity
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ICurrentLocation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.HomeActivityAdapterState
import co.seldarel.squadr.presentation.views.home.LegacyHomeQuizAdapter
import co.seldarel.squadr.presentation.views.home.LegacyHomeViewDirections

import com.google.android.gms.maps.model.LatLng

import java.util.concurrent.TimeUnit

import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.ExperimentalTime

/**
 * View model behind the legacy home screen; it exposes read-only LiveData and keeps the mutable
 * sources internal or private.
 */
@ExperimentalTime
class LegacyHomeStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val gpsManager: GpsManager,
    private val appContext: Context,
    private val userUseCase: UserUseCase,
    private val challengeUseCase: ChallengeUseCase,
    private val activityUseCase: ActivityUseCase,
    private val sportUseCase: SportUseCase,
    private val googleAuthUseCase: GoogleAuthUseCase,
    private val trackerUseCase: TrackerUseCase,
    internal val weatherUseCase: WeatherUseCase,
    private val preferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Source list for buildHomeActivities, which reads indices 0 to 2 directly when the collapsed
     * row has more than three entries.
     */
    internal var activities = mutableListOf<ActivityPresentationEntity>()
    internal var quizzes: List<ActivityHomeQuizPresentationEntity> = emptyList()

    /**
     * Three boost flags; buildSpaceBoostPopup counts boosts from the highest flag that is true,
     * not from how many are true.
     */
    internal val boostFlagsSource = MutableLiveData<Triple<Boolean, Boolean, Boolean>>()
    val boostFlags: LiveData<Triple<Boolean, Boolean, Boolean>> = boostFlagsSource

    internal val challengeMarqueeSource: MutableLiveData<ChallengeMarqueePresentationEntity> = MutableLiveData()
    private val homeActivitiesSource = MutableLiveData<List<HomeActivityAdapterState>>()
    internal var quizItemsSource: MutableLiveData<List<LegacyHomeQuizAdapter.HomeQuizItem>> = MutableLiveData()
    /**
     * A null value posted here marks missing location permission or disabled location, and
     * onLocationRequested routes to the weather screen only while the value is non-null.
     */
    internal var gpsPopupSource: MutableLiveData<Pair<Int, String>> = MutableLiveData()
    internal val stateSource = MutableLiveData<LegacyHomeState>()
    /**
     * Single-event source, so a navigation action is delivered once rather than replayed to a new
     * observer.
     */
    private val navigationSource = SingleLiveEvent<NavigationWithAnimation>()

    val challengeMarquee: LiveData<ChallengeMarqueePresentationEntity> = challengeMarqueeSource
    val homeActivities: LiveData<List<HomeActivityAdapterState>> = homeActivitiesSource
    val quizItems: LiveData<List<LegacyHomeQuizAdapter.HomeQuizItem>> = quizItemsSource
    val gpsPopup: LiveData<Pair<Int, String>> = gpsPopupSource
    val state: LiveData<LegacyHomeState> = stateSource
    val navigation: LiveData<NavigationWithAnimation> = navigationSource

    /**
     * Collects for the whole view model lifetime; each non-null steps value is sent, and the
     * second collectResult callback reloads activities.
     */
    init {
        sportUseCase.getStepsFlow().filterNotNull()
            .onEach { steps: StepsSportDomainEntity ->
                sportUseCase.sendSteps(steps)
                    .collectResult({ }, { loadActivities() }, { }, { })
            }
            .launchIn(viewModelScope)
    }

    /**
     * Collapsed example: five activities with the course feature on give a count of 6, so the
     * first three activities are shown plus a "more" row with 3; expanded shows every activity,
     * the course row and a "show less" row.
     */
    fun buildHomeActivities(isRowExpand: Boolean) {
        val homeActivities = mutableListOf<HomeActivityAdapterState>()
        // A missing or non-Boolean "feature_course" entry counts as disabled.
        val isCourseFeatureEnabled = resourcesManager.getPreferencesManager().all["feature_course"] as? Boolean ?: false
        val activitiesCount = activities.size.plus(if (isCourseFeatureEnabled) 1 else 0)
        // Runs on every build, so each call can re-enqueue the steps work and rewrite the walk
        // preference.
        saveWalkActivity(activities)
        if (isRowExpand) {
            activities.forEach { homeActivities.add(HomeActivityAdapterState.HomeActivityDefault(it)) }
            if (isCourseFeatureEnabled) {
                homeActivities.add(HomeActivityAdapterState.HomeActivityCourse)
            }
            // The second argument is !isRowExpand, which is always false in this branch and true
            // in the collapsed one.
            homeActivities.add(
                HomeActivityAdapterState.HomeMoreActivity(
                    resourcesManager.getString(R.string.home_activities_show_less),
                    !isRowExpand
                )
            )
        } else {
            // Because the course adds at most one, a count above 3 means at least three activities
            // exist, so indices 0 to 2 are in range. With exactly three activities and the course
            // on, the course is hidden behind the "more" row, which shows 1.
            if (activitiesCount > 3) {
                homeActivities.add(HomeActivityAdapterState.HomeActivityDefault(activities[0]))
                homeActivities.add(HomeActivityAdapterState.HomeActivityDefault(activities[1]))
                homeActivities.add(HomeActivityAdapterState.HomeActivityDefault(activities[2]))
                homeActivities.add(
                    HomeActivityAdapterState.HomeMoreActivity(
                        String.format(
                            resourcesManager.getString(R.string.home_activities_more),
                            activitiesCount - 3
                        ),
                        !isRowExpand
                    )
                )
            } else {
                activities.forEach {
                    homeActivities.add(HomeActivityAdapterState.HomeActivityDefault(it))
                }
                if (isCourseFeatureEnabled) {
                    homeActivities.add(HomeActivityAdapterState.HomeActivityCourse)
                }
            }
        }
        homeActivitiesSource.postValue(homeActivities)
    }

    fun buildQuizItems() {
        // Every quiz item gets the same fixed second argument 3.
        quizItemsSource.postValue(quizzes.map { LegacyHomeQuizAdapter.HomeQuizItem(it, 3) })
    }

    private fun fetchQuiz() {
        viewModelScope.launch {
            // The second and third collectResult callbacks are the handler objects given here.
            activityUseCase.getHomeQuizzes()
                .collectResult({ }, QuizzesLoaded(this@LegacyHomeStateViewModel),
                    QuizLoadFailed(this@LegacyHomeStateViewModel), { })
        }
    }

    private fun loadChallengeMarquee() {
        viewModelScope.launch {
            challengeUseCase.getMarquee()
                .collectResult({ }, MarqueeLoaded(this@LegacyHomeStateViewModel), { }, { })
        }
    }

    /**
     * Schedules the hourly steps sync when Google is linked.
     * Returns true when it is not linked.
     */
    private fun enqueueStepsScheduler(): Boolean {
        // Starts true, so an unlinked account yields true with no work scheduled.
        var notLinked = true
        if (sportUseCase.isGoogleLinked()) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = PeriodicWorkRequest.Builder(StepsScheduler::class.java, 1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
            // REPLACE swaps any existing periodic work with the unique name "StepsScheduler" for
            // this request; the work runs only while a network is connected.
            WorkManager.getInstance(appContext).enqueueUniquePeriodicWork("StepsScheduler", ExistingPeriodicWorkPolicy.REPLACE, request)
            notLinked = false
        }
        return notLinked
    }

    private fun loadUser() {
        viewModelScope.launch {
            // The third callback only logs the error, so a failed user load leaves the screen's
            // other state unchanged.
            userUseCase.getUser()
                .collectResult({ }, GetUserSuccessHandler(this@LegacyHomeStateViewModel), { SQRLogger.logError(it) }, { })
        }
    }

    private fun handleGoogleSignInResult(data: Intent) {
        viewModelScope.launch {
            // The second collectResult callback reloads activities after the auth result is
            // handled.
            googleAuthUseCase.handleAuthResult(data)
                .collectResult({ }, { loadActivities() }, { }, { })
        }
    }

    internal fun loadActivities() {
        viewModelScope.launch {
            activityUseCase.getActivitiesAvailable()
                .collectResult({ }, ActivitiesLoaded(this@LegacyHomeStateViewModel), { }, { })
        }
    }

    /**
     * Only the first WALK activity is used; its isSharing is set to the not-linked result, and
     * when no walk exists the stored id is removed.
     */
    private fun saveWalkActivity(activities: List<ActivityPresentationEntity>) {
        activities.find { it.type == ActivityType.WALK }?.also {
            it.isSharing = enqueueStepsScheduler()
            preferences.put("space_activity_walk_id", it.id)
        } ?: preferences.remove("space_activity_walk_id")
    }

    private fun handleDeepLink(intent: Intent?) {
        // Navigates to trackers only when the intent matches the tracker deep link string; other
        // intents are ignored.
        if (trackerUseCase.isDeepLink(intent, resourcesManager.getString(R.string.tracker_deep_link))) {
            navigationSource.postValue(NavigationWithAnimation(LegacyHomeViewDirections.actionToTrackers()))
        }
    }

    fun getGpsManager(): GpsManager {
        return gpsManager
    }

    fun refreshWeather() {
        // A missing or non-Boolean "feature_weather_enabled" entry disables this entirely, so
        // nothing is requested or posted.
        if (resourcesManager.getPreferencesManager().all["feature_weather_enabled"] as? Boolean ?: false) {
            if (gpsManager.hasAllLocationPermissions() && gpsManager.isLocationEnabled()) {
                // The weather load runs in a new coroutine from the location callback; failures
                // with a null exception are dropped without logging.
                gpsManager.requestCurrentLocation(object : ICurrentLocation {
                    override fun onSuccess(position: LatLng) {
                        viewModelScope.launch {
                            loadWeather(this@LegacyHomeStateViewModel, position)
                        }
                    }

                    override fun onFailure(e: Exception?) {
                        e?.let { SQRLogger.logError(it) }
                    }
                })
            } else {
                // Posts null so that onLocationRequested takes its permission and settings path.
                gpsPopupSource.postValue(null)
            }
        }
    }

    fun onChallengeMarqueeClicked() {
        // Does nothing when no marquee has been loaded yet; a finished challenge opens the result
        // screen instead of the challenge.
        challengeMarqueeSource.value?.also {
            val direction = if (it.status == ChallengeStatus.CHALLENGE_FINISHED) {
                LegacyHomeViewDirections.actionToChallengeResult()
            } else {
                LegacyHomeViewDirections.actionToChallenge()
            }
            navigationSource.postValue(
                NavigationWithAnimation(direction)
            )
        }
    }

    fun onNewActivityClicked() {
        navigationSource.postValue(
            NavigationWithAnimation(LegacyHomeViewDirections.actionToNewActivity())
        )
    }

    fun onQuizClicked(id: String, isAnswered: Boolean) {
        navigationSource.postValue(
            NavigationWithAnimation(if (isAnswered) LegacyHomeViewDirections.actionToQuizResult(id) else LegacyHomeViewDirections.actionToQuiz(id))
        )
    }

    fun showActivityDetail(activity: ActivityPresentationEntity) {
        stateSource.postValue(LegacyHomeState(goToSportGpsActivity = activity))
    }

    fun onLocationRequested() {
        // Reads the current value, which may not yet reflect a value posted with postValue moments
        // earlier. Permissions are checked before location settings, and only when both pass is
        // weather refreshed.
        gpsPopupSource.value?.let {
            navigationSource.postValue(
                NavigationWithAnimation(LegacyHomeViewDirections.actionToWeather())
            )
        } ?: run {
            when {
                !getGpsManager().hasAllLocationPermissions() -> stateSource.postValue(LegacyHomeState(requestLocationPermissions = true))
                !getGpsManager().isLocationEnabled() -> stateSource.postValue(LegacyHomeState(goToLocationSettings = true))
                else -> refreshWeather()
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 1 is handled, and only a successful result with non-null data is
            // passed to the Google sign-in handler.
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    handleGoogleSignInResult(data)
                }
            }
        }
    }

    fun onResume() {}

    fun onPause() {}

    /**
     * Weather is refreshed before the deep link is checked, on every new intent.
     */
    fun onNewIntent(intent: Intent?) {
        refreshWeather()
        handleDeepLink(intent)
    }

    /**
     * The loads are launched separately, so their results may arrive in any order.
     */
    fun loadHome() {
        analyticsUseCase.trackView(SQDAnalyticsView.HOME)
        loadUser()
        loadChallengeMarquee()
        loadActivities()
        fetchQuiz()
        refreshWeather()
    }

    fun buildSpaceBoostPopup() {
        // Each setting falls back to its default when missing or not an Int.
        val duration = resourcesManager.getPreferencesManager().all["space_boost_duration"] as? Int ?: 24
        val percentage = resourcesManager.getPreferencesManager().all["space_boost_percentage"] as? Int ?: 10
        val max = resourcesManager.getPreferencesManager().all["space_boost_max"] as? Int ?: 3
        // The highest active boost flag decides how many boosts are in use
        val boostCount = boostFlagsSource.value?.let {
            when {
                it.third -> 3
                it.second -> 2
                it.first -> 1
                else -> 0
            }
        } ?: 0
        // Example with percentage 10 and max 3: two boosts give points 20 and multiplier 1,
        // selecting the partial message; three boosts select the max message with 30; zero selects
        // the empty message.
        val points = percentage * boostCount
        val multiplier = max.minus(boostCount)
        val selectedMessageResource = when {
            // A boost count above max matches neither branch and falls through to the empty
            // message.
            boostCount in 1..(max - 1) -> String.format(
                resourcesManager.getString(R.string.space_boost_popup_partial),
                boostCount,
                points,
                multiplier,
                duration
            )
            boostCount == max -> String.format(
                resourcesManager.getString(R.string.space_boost_popup_max),
                points
            )
            else -> String.format(
                resourcesManager.getString(R.string.space_boost_popup_empty),
                percentage,
                duration
            )
        }
        stateSource.postValue(
            LegacyHomeState(
                showBoostInfoPopup = SQRPopupData(
                    type = SQRPopupType.CONTENT_WITH_ONE_BUTTON,
                    content = selectedMessageResource,
                    button1Text = resourcesManager.getString(R.string.space_boost_popup_button)
                )
            )
        )
    }

    fun signInToGoogle() {
        viewModelScope.launch {
            // The intent result goes to the second collectResult callback, the handler object
            // given here.
            googleAuthUseCase.getSignInIntent()
                .collectResult({ }, SignInIntentHandler(this@LegacyHomeStateViewModel), { }, { })
        }
    }

    fun registerStepsListener() {
        // Each steps change calls enqueueStepsScheduler again, which replaces the periodic work if
        // Google is linked and ignores its return value.
        googleAuthUseCase.registerStepsListener(object : IStepsListener {
            override fun onStepsChanged() {
                enqueueStepsScheduler()
            }

            override fun onFailure(e: Exception?) {
                e?.let { SQRLogger.logError(it) }
            }
        })
        // Activities reload right after registration, without waiting for any steps change.
        loadActivities()
    }
}
