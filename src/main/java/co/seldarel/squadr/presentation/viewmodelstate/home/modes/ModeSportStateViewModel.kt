/*
 * Loads the sport screen's activity list, optionally with current weather and air quality at the
 * device location, and publishes each outcome as a ModeSportState through a StateFlow, while
 * navigation targets travel through a separate conflated channel. initialize decides once whether
 * weather is fetched, and the hasWeather flag then steers later reloads and the weather button. A
 * steps flow collected from init forwards each non-null value to the sport use case and then
 * reloads activities, with or without weather. Google sign-in runs in order: the sign-in intent is
 * exposed as state, the view returns its result to onActivityResult, the auth result is handled,
 * and then steps tracking is set up.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.modes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.SQDWeatherCondition
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.domain.entities.weather.WeatherCurrentDomainEntity
import co.seldarel.squadr.domain.interfaces.IStepsListener
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.domain.usecases.ModesUseCase
import co.seldarel.squadr.domain.usecases.sport.SportUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlowWithCompletion
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity
import co.seldarel.squadr.presentation.mappers.activity.toPresentationEntities
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ICurrentLocation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.WeatherUtils
import co.seldarel.squadr.presentation.views.home.HomeActivityAdapterState
import co.seldarel.squadr.presentation.views.home.modes.ModeSportViewDirections
import com.google.android.gms.maps.model.LatLng
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reads feature flags, the locale, the icon pack and named strings through resourcesManager, so
 * every state built here depends on those preferences.
 */
@ExperimentalTime
class ModeSportStateViewModel(
    override val resourcesManager: ResourcesManager,
    val gpsManager: GpsManager,
    private val appContext: Context,
    private val modesUseCase: ModesUseCase,
    private val googleAuthUseCase: GoogleAuthUseCase,
    private val sportUseCase: SportUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Starts at Init; every loader writes Loading, Error or an update state here, and because a
     * StateFlow skips values equal to the current one, setting the same object state twice reaches
     * collectors only once.
     */
    private val mutableState =
        MutableStateFlow<ModeSportState>(ModeSportState.Init)
    val state = mutableState.asStateFlow()
    /**
     * CONFLATED keeps only the newest unreceived navigation, so send never suspends and a pending
     * target is replaced if the view has not collected it yet.
     */
    private val navigationStateChannel =
        Channel<NavigationWithAnimation>(Channel.CONFLATED)
    val navigationFlow = navigationStateChannel.receiveAsFlow()
    /**
     * Becomes true in initialize when weather is enabled and in getWeather on success, and nothing
     * here sets it back to false.
     */
    private var hasWeather = false
    var selectedActivityType: String? = null

    init {
        // Launched in viewModelScope, so this collection stops when the view model is cleared; the
        // reload path is chosen from hasWeather at the moment each steps value has been sent.
        sportUseCase.getStepsFlow().filterNotNull().onEach {
            sportUseCase.sendSteps(it).collectFlowWithCompletion({ },
                { _ ->
                    if (hasWeather) {
                        getActivitiesWithWeather()
                    } else {
                        getActivities()
                    }
                },
                { exception -> SQRLogger.logError(exception) },
                { })
        }.launchIn(viewModelScope)
    }

    /**
     * On Android Q and later, the view is asked for activity recognition permission before steps
     * tracking; on older versions the listener is registered directly. Auth failures are only
     * logged and leave the state unchanged.
     */
    private fun handleGoogleSignInResult(data: Intent) {
        viewModelScope.launch {
            googleAuthUseCase.handleAuthResult(data).collectFlowWithCompletion(
                onCompletion = { },
                onNext = { _ ->
                    if (Utils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
                        mutableState.value = ModeSportState.RequestActivityRecognitionPermission
                    } else {
                        registerStepsListener()
                    }
                },
                onError = { throwable -> Timber.e(throwable, "handleGoogleSignInResult") },
                onStart = { }
            )
        }
    }

    private fun buildActivityStates(activities: List<ActivityDomainEntity>): List<HomeActivityAdapterState> {
        // Drops five types from the home list. For example, activities resolving to WALK, QUIZ and
        // MISSION leave only the WALK entry.
        val activitiesDisplayable = activities.filter {
            val activityType = ActivityType.fromString(it.type)
            activityType != ActivityType.UNKNOWN
                    && activityType != ActivityType.MISSION
                    && activityType != ActivityType.QUIZ
                    && activityType != ActivityType.BONUS
                    && activityType != ActivityType.MEDIA
        }
        val mappedActivities =
            activitiesDisplayable.toPresentationEntities(resourcesManager = resourcesManager)
        val activityStates = mutableListOf<HomeActivityAdapterState>()
        // A missing or non-Boolean preference counts as false, so the course entry is hidden by
        // default.
        val isCourseVisible =
            resourcesManager.getPreferencesManager().all["feature_course"] as? Boolean ?: false

        // Must run before the adapter states are built, because it changes the mapped walk entity
        // in place and that entity is then wrapped as is.
        updateWalkActivity(mappedActivities)
        mappedActivities.forEach {
            activityStates += HomeActivityAdapterState.HomeActivityDefault(it)
        }
        if (isCourseVisible) {
            activityStates += HomeActivityAdapterState.HomeActivityCourse
        }
        return activityStates
    }

    private fun buildWeatherState(
        weatherWithAirQualityItem: Pair<WeatherCurrentDomainEntity, AirQualityDomainEntity>
    ): Pair<Int, String> {
        // Only the first weather item and the first air quality item are used; with no weather
        // item, fromCode receives null.
        val weatherItem = weatherWithAirQualityItem.first.data.items.firstOrNull()
        val drawableCondition = WeatherUtils.iconResource(
            iconPack = resourcesManager.iconPack,
            condition = SQDWeatherCondition.fromCode(weatherItem?.conditionCode)
        )
        // Builds a resource name from the AQI index, so index 3 looks up "aqi_title_level_3"; with
        // no air quality items the label is an empty string.
        val airQualityLevelCode =
            weatherWithAirQualityItem.second.items.firstOrNull()?.let { airQuality ->
                resourcesManager.getStringByName("aqi_title_level_${airQuality.aqi.index}")
            }.orEmpty()

        return Pair(drawableCondition, airQualityLevelCode)
    }

    /**
     * Exceptions that are not SQDException become a default SQDError, so the view always gets an
     * Error state. On success the current hasWeather value is passed along with the list.
     */
    private fun getActivities() {
        viewModelScope.launch {
            modesUseCase.getActivities().collectResult(
                onLoading = { mutableState.value = ModeSportState.Loading },
                onError = { exception ->
                    val error = (exception as? SQDException)?.error ?: SQDError()
                    mutableState.value = ModeSportState.Error(error)
                    SQRLogger.logError(exception)
                },
                onSuccess = { activities ->
                    val activityStates = buildActivityStates(activities)
                    mutableState.value = ModeSportState.UpdateActivities(activityStates, hasWeather)
                }
            )
        }
    }

    /**
     * Shows Loading before the location request because that request reports through a callback
     * and may take a while; the callback then starts its own coroutine, since it does not run
     * inside this one.
     */
    private fun getActivitiesWithWeather() {
        viewModelScope.launch {
            mutableState.value = ModeSportState.Loading

            gpsManager.requestCurrentLocation(object : ICurrentLocation {
                override fun onSuccess(currentPosition: LatLng) {
                    viewModelScope.launch {
                        modesUseCase.getActivitiesWithWeather(
                            currentPosition.latitude,
                            currentPosition.longitude,
                            resourcesManager.getLocale().toString()
                        ).collectResult(
                            onLoading = { mutableState.value = ModeSportState.Loading },
                            onError = { exception ->
                                val error = (exception as? SQDException)?.error ?: SQDError()
                                mutableState.value = ModeSportState.Error(error)
                                SQRLogger.logError(exception)
                            },
                            onSuccess = { ActivitiesAndWeather ->
                                val (activities, weatherWithAirQuality) = ActivitiesAndWeather
                                val activityStates = buildActivityStates(activities)
                                val weatherState = buildWeatherState(weatherWithAirQuality)

                                mutableState.value = ModeSportState.UpdateActivitiesWithWeather(
                                    activityStates,
                                    weatherState
                                )
                            }
                        )
                    }
                }

                // When the location request fails, this fallback still shows the activities but
                // without weather, and the exception is logged only when it is not null.
                override fun onFailure(exception: Exception?) {
                    // Fallback to activities without weather if location fetch fails
                    getActivities()
                    exception?.let { SQRLogger.logError(it) }
                }
            })
        }
    }

    /**
     * The sport counts as stopped whenever the Google account is not linked.
     */
    private fun isSportStopped(): Boolean {
        return !sportUseCase.isGoogleLinked()
    }

    private fun updateWalkActivity(activities: List<ActivityPresentationEntity>) {
        // Only the first WALK entry is locked or unlocked; any later WALK entries keep their own
        // isLocked value.
        val walkActivity = activities.firstOrNull { it.type == ActivityType.WALK }
        walkActivity?.isLocked = isSportStopped()
    }

    /**
     * The analytics event is logged synchronously, before the navigation is queued.
     */
    fun goToCoursesView() {
        logOpenActivity("Course")
        viewModelScope.launch {
            val navigationWithAnimation = NavigationWithAnimation(
                ModeSportViewDirections.actionOne()
            )
            navigationStateChannel.send(navigationWithAnimation)
        }
    }

    fun onActivitySelected(activity: ActivityPresentationEntity) {
        // Navigation to a selected activity goes through state, not the navigation channel, so the
        // view reacts to it like any other state change.
        mutableState.value = ModeSportState.GoToSportGpsActivity(activity)
    }

    fun goToTutorialsView(helpId: String?) {
        // A null helpId gives a generic Error state instead of navigating.
        helpId?.let {
            viewModelScope.launch {
                val navigation = ModeSportViewDirections.navigateToHelp(
                    helpId = helpId,
                    hideNavBar = true
                )
                navigationStateChannel.send(NavigationWithAnimation(navigation))
            }
        } ?: run {
            mutableState.value = ModeSportState.Error(
                SQDError()
            )
        }
    }

    fun goToWeatherView() {
        // Checks run in order: weather already loaded means navigate, then missing permissions,
        // then location disabled, and otherwise the weather is fetched. A successful fetch sets
        // hasWeather, so the next tap navigates.
        if (hasWeather) {
            viewModelScope.launch {
                val navigationWithAnimation = NavigationWithAnimation(
                    ModeSportViewDirections.actionTwo()
                )
                navigationStateChannel.send(navigationWithAnimation)
            }
        } else if (!gpsManager.hasAllLocationPermissions()) {
            mutableState.value = ModeSportState.RequestLocationPermissions(
                gpsManager.getLocationPermissions()
            )
        } else if (!gpsManager.isLocationEnabled()) {
            mutableState.value = ModeSportState.OpenLocationSettings(
                gpsManager.createLocationSettingsIntent()
            )
        } else {
            getWeather()
        }
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        // A cancelled sign-in or a result without data is ignored, and no state is emitted for it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleGoogleSignInResult(data)
        }
    }

    fun initialize() {
        val isWeatherFeatureEnabled = resourcesManager
            .getPreferencesManager()
            .all["feature_weather_enabled"] as? Boolean ?: false

        // Weather needs the preference flag, all location permissions and enabled location
        // services. When all three hold, the weather and the activity list are requested as two
        // independent calls, and hasWeather is set right after both start, so later steps reloads
        // take the weather path.
        if (isWeatherFeatureEnabled && gpsManager.hasAllLocationPermissions() && gpsManager.isLocationEnabled()) {
            getWeather()
            getActivities()
            hasWeather = true
        } else {
            getActivities()
        }
    }

    fun signInToGoogle() {
        viewModelScope.launch {
            // The intent is exposed as LaunchGoogleSignIn state for the view to launch; the result
            // then comes back through onActivityResult.
            googleAuthUseCase.getSignInIntent().collectFlowWithCompletion(
                onCompletion = { },
                onNext = { intent ->
                    mutableState.value = ModeSportState.LaunchGoogleSignIn(intent)
                },
                onError = { throwable -> Timber.e(throwable, "googleSignIn") },
                onStart = { }
            )
        }
    }

    fun registerStepsListener() {
        // Step failures are logged only and do not change the screen state.
        val stepsListener = object : IStepsListener {
            override fun onStepsChanged() {
                isSportStopped()
            }

            override fun onFailure(exception: Exception?) {
                exception?.let { SQRLogger.logError(it) }
            }
        }
        googleAuthUseCase.registerStepsListener(stepsListener)

        // Reloads activities once the listener is registered, so the walk lock reflects the
        // current Google link.
        getActivities()
    }

    fun logOpenActivity(id: String) {
        // Tags the open-activities event with the given id, as goToCoursesView does with "Course".
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_OPEN_ACTIVITIES, id)
    }

    fun logAnalyticsEvent(event: SQDAnalyticsEvent) {
        analyticsUseCase.trackEvent(event)
    }

    fun getWhiteLabelMascotUrl(): String? {
        // Returns null when the preference is missing or is not a String.
        return resourcesManager.getPreferencesManager()
            .all["white_label_mascot_url"] as? String
    }

    /**
     * Unlike the activity loaders, this never emits Loading, so the current list stays on screen
     * while weather loads; a failed location request is only logged, and hasWeather stays
     * unchanged.
     */
    fun getWeather() {
        gpsManager.requestCurrentLocation(object : ICurrentLocation {
            override fun onSuccess(currentPosition: LatLng) {
                viewModelScope.launch {
                    modesUseCase.getWeatherWithAirQuality(
                        currentPosition.latitude,
                        currentPosition.longitude,
                        resourcesManager.getLocale().toString()
                    ).collectResult(
                        onLoading = {},
                        onError = { exception ->
                            val error = (exception as? SQDException)?.error ?: SQDError()
                            mutableState.value = ModeSportState.Error(error)
                            SQRLogger.logError(exception)
                        },
                        onSuccess = { weatherWithAirQuality ->
                            val weatherState = buildWeatherState(weatherWithAirQuality)
                            hasWeather = true
                            mutableState.value = ModeSportState.UpdateWeather(weatherState)
                        }
                    )
                }
            }

            override fun onFailure(exception: Exception?) {
                exception?.let { SQRLogger.logError(it) }
            }
        })
    }
}
