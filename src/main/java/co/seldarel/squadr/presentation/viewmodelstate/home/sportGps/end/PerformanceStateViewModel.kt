/*
 * Drives the post-activity performance screen. The view forwards events to handleEvent, which
 * reads the intent bundle, loads the GPS activity details, toggles mobility sharing and builds
 * navigation to the sharing screen. It replies through state updates and one-shot effects.
 * onViewCreated has to come first, because it sends SetActivity to fill activityId and intentId,
 * which getActivityGps and setMobility both read through Utils.safeLet. A successful load caches
 * the details and a share entity that later sharing navigation and mobility updates reuse, and a
 * preferences counter throttles the mobility popup.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.home.sportGps.PerformanceContract.Effect
import co.seldarel.squadr.presentation.contracts.home.sportGps.PerformanceContract.Event
import co.seldarel.squadr.presentation.contracts.home.sportGps.PerformanceContract.PerformanceState
import co.seldarel.squadr.presentation.contracts.home.sportGps.PerformanceContract.State
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity
import co.seldarel.squadr.presentation.mappers.activity.gpsDetails.toPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.end.PerformanceViewDirections

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import kotlin.math.max
import kotlin.math.min

class PerformanceStateViewModel(
    val resourcesManager: ResourcesManager,
    private val activityUseCase: ActivityUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<Event, State, Effect>() {


    /**
     * The screen stays Idle until getActivityGps reports Loading.
     */
    override fun createInitialState(): State {
        return State(PerformanceState.Idle)
    }

    /**
     * Only the SetActivity event writes these ids, and both getActivityGps and setMobility pass
     * them through Utils.safeLet before using them.
     */
    private var activityId: String? = null
    private var intentId: String? = null
    /**
     * Both are filled by a successful load, and GoToSportSessionSharingView needs both of them to
     * navigate.
     */
    private var activityGpsDetails: ActivityGpsDetailsPresentationEntity? = null
    private var activityGpsShare: ActivityGpsSharePresentationEntity? = null

    private fun getActivityGps() {
        Utils.safeLet(activityId, intentId) { activityIdSafe, idSafe ->
            viewModelScope.launch {
                // distinctUntilChanged drops an emission identical to the previous one. On success
                // activityGpsShare is built before the Success state is set, and the details are
                // cached after it. Any error that is not an SQDException is shown as a default
                // SQDError.
                activityUseCase.getGpsDetails(activityIdSafe, idSafe).distinctUntilChanged().collectResult(
                    onLoading = {
                        setState { withPerformanceState(PerformanceState.Loading) }
                    },
                    onSuccess = {
                        val response = it.toPresentationEntity(resourcesManager.getPreferencesManager(), resourcesManager)
                        activityGpsShare = ActivityGpsSharePresentationEntity(id = idSafe, activityId = activityIdSafe, isMobility = response.isMobility, isSharable = response.isSharable)
                        setState { withPerformanceState(PerformanceState.Success(response)) }
                        activityGpsDetails = response
                    },
                    onError = {
                        val error = (it as? SQDException)?.error ?: SQDError()
                        sendEffect { Effect.ShowError(error) }
                        SQRLogger.logError(it)
                    }
                )
            }
        }
    }

    /**
     * Takes the minimum and maximum latitude and longitude of the trace and sends them as the
     * camera bounds. For example, points (1,5) and (3,2) give aTop 3, aLeft 1, aBottom 5 and
     * aRight 2.
     */
    private fun getCameraLatLngBounds(gpsTrace: List<LatLng>) {
        viewModelScope.launch {
            var aTop: Double? = null
            var aLeft: Double? = null
            var aBottom: Double? = null
            var aRight: Double? = null

            gpsTrace.forEach {
                // Despite their names, aTop and aLeft hold the maximum and minimum latitude, and
                // aBottom and aRight hold the maximum and minimum longitude. The first point seeds
                // all four values.
                aTop = if (aTop != null) max(it.latitude, aTop!!) else it.latitude
                aLeft = if (aLeft != null) min(it.latitude, aLeft!!) else it.latitude
                aBottom = if (aBottom != null) max(it.longitude, aBottom!!) else it.longitude
                aRight = if (aRight != null) min(it.longitude, aRight!!) else it.longitude
            }

            // South-west corner first, then north-east corner
            Utils.safeLet(
                aLeft,
                aRight,
                aTop,
                aBottom
            ) { aTop1, aLeft1, aBottom1, aRight1 ->
                val bounds = LatLngBounds(LatLng(aTop1, aLeft1), LatLng(aBottom1, aRight1))
                // safeLet binds its lambda parameters by position, so aTop1 receives aLeft
                // (minimum latitude) and aLeft1 receives aRight (minimum longitude). The example
                // above therefore gives south-west (1,2) and north-east (3,5). An empty trace
                // leaves all four values null.
                sendEffect { Effect.SetCameraBounds(bounds) }
            }
        }
    }

    private fun onViewCreated(bundle: Bundle?) {
        // Without a bundle there are no ids to load, so the screen routes to the main activity.
        if(bundle == null) {
            sendEffect { Effect.GoToMainActivity }
            return
        }

        // The redirect flag decides whether the mobility switch is shown and whether the popup
        // counter is checked.
        val shouldShowSwitch = bundle.getBoolean("intent_redirect_main_activity", false)
        val extras = bundle.getString("intent_sport_gps")

        // goToMain is true when the sport GPS extra is missing or the let block yields null.
        // Otherwise SetActivity carries the decoded activityId together with the intent_id string.
        val goToMain = (extras?.let {
            // decodeFromString throws when the JSON does not match
            // SportGpsIntentExtrasPresentationEntity.
            val data = Json.decodeFromString<SportGpsIntentExtrasPresentationEntity>(it)
            Utils.safeLet(data.activityId, bundle.getString("intent_id")) { activityIdSafe, idSafe ->
                sendEvent(Event.SetActivity(activityIdSafe, idSafe))
            }
        } == null)

        if (shouldShowSwitch) {
            // The counter check, and the increment it stores, happen only on redirects that show
            // the switch.
            if(shouldShowMobilityPopup()) {
                sendEvent(Event.ShowMobilityPopup)
            }

            sendEffect { Effect.ShowMobilitySwitch }
        }

        if (goToMain){
            sendEffect { Effect.GoToMainActivity }
        } else {
            // TrackView and GetActivityGps are sent after SetActivity, which is the order
            // getActivityGps needs because it reads the ids that SetActivity writes.
            sendEvent(Event.TrackView)
            sendEvent(Event.GetActivityGps)
        }
    }

    private fun setMobility(value: Boolean) {
        // The toggle is tracked before the request, so analytics records it even when the update
        // fails.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_PERFORMANCE_TOGGLE_MOBILITY, value.toString())
        Utils.safeLet(activityId, intentId) { activityIdSafe, idSafe ->
            viewModelScope.launch {
                // The current isSharable is passed along unchanged, or false when no share entity
                // is cached. Only on success are the cached isMobility and the view updated.
                activityUseCase.updateActivitySharing(activityIdSafe, idSafe, value, activityGpsShare?.isSharable == true).collectResult(
                    onLoading = { },
                    onSuccess = {
                        activityGpsShare?.isMobility = value
                        sendEffect { Effect.SetMobility(value) }
                    },
                    onError = {
                        val error = (it as? SQDException)?.error ?: SQDError()
                        sendEffect { Effect.ShowError(error) }
                        SQRLogger.logError(it)
                    }
                )
            }
        }
    }

    private fun showMobilityPopup() {
        val popupData = SQRPopupData(
            type = SQRPopupType.TITLE_CONTENT_WITH_ONE_BUTTON,
            title = resourcesManager.getString(R.string.performance_mobility_popup_title),
            content = resourcesManager.getString(R.string.performance_mobility_popup_message),
            button1Text = resourcesManager.getString(R.string.performance_mobility_popup_button)
        )

        // Each time the popup effect is sent, it is recorded as a view.
        analyticsUseCase.trackView(SQDAnalyticsView.ALERT_MOBILITY)
        sendEffect { Effect.ShowPopup(popupData) }
    }

    // Counts how often the check ran; the popup shows only at counts 0, 10, 20 and 50
    private fun shouldShowMobilityPopup(): Boolean {
        // A missing or non-Int value counts as 0. The write stops once 51 is stored, so the value
        // freezes there and every later check returns false. For example, the 11th check reads 10
        // and shows the popup.
        val counter = (resourcesManager.getPreferencesManager().all["counter_mobility_popup"] as? Int) ?: 0

        if (counter <= 50) {
            resourcesManager.getPreferencesManager().put("counter_mobility_popup", counter + 1)
        }

        return counter == 0 || counter == 10 || counter == 20 || counter == 50
    }

    override fun handleEvent(event: Event) {
        when(event) {
            is Event.TrackView -> analyticsUseCase.trackView(SQDAnalyticsView.PERFORMANCE)
            is Event.ShowMobilityPopup -> showMobilityPopup()
            is Event.GetActivityGps -> getActivityGps()
            is Event.GoToSportSessionSharingView -> sendEffect {
                // The effect is Navigate only when both the details and the share entity from a
                // successful load are cached. When safeLet yields null, it falls back to a generic
                // ShowError.
                Utils.safeLet(activityGpsDetails, activityGpsShare) { activityGpsDetailsSafe, activityGpsShareEntitySafe ->
                    val sportSession = SportSessionSharingPresentationEntity(
                        points = activityGpsDetailsSafe.points,
                        distance = activityGpsDetailsSafe.distance,
                        duration = activityGpsDetailsSafe.duration,
                        elevation = activityGpsDetailsSafe.elevation,
                        polyline = activityGpsDetailsSafe.gpsTrace,
                        pace = activityGpsDetailsSafe.pace,
                        speed = activityGpsDetailsSafe.speed,
                        isImperial = activityGpsDetailsSafe.isMiles
                    )
                    val directions = PerformanceViewDirections.navToSportSessionSharingView(activityGpsShareEntitySafe, sportSession)
                    Effect.Navigate(NavigationWithAnimation(directions))
                } ?: Effect.ShowError(SQDError())
            }
            is Event.OnViewCreated -> onViewCreated(event.bundle)
            is Event.SetActivity -> {
                // These are the only assignments to the ids in this view model.
                activityId = event.activityId
                intentId = event.id
            }
            is Event.SetMobility -> setMobility(event.enabled)
            is Event.GetCameraBounds -> getCameraLatLngBounds(event.gpsTrace)
        }
    }

    fun isFeatureEnabled(feature: String): Boolean {
        // A missing key or a non-Boolean value reads as disabled.
        return (resourcesManager.getPreferencesManager().all[feature] as? Boolean) ?: false
    }

    fun finish() {
        // Lets the view request closing through the Finish effect instead of an event.
        sendEffect { Effect.Finish }
    }
}
