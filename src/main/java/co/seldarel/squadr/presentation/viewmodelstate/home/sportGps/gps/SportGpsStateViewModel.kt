/*
 * Runs a GPS sport-tracking session for the screen. It starts and binds a foreground location
 * service, copies the use case's location state into UI state, and ends the session in one of
 * three ways: upload it, cancel it, or prompt the user. Screen events enter through handleEvent.
 * CheckBundleArguments either starts tracking with an activity id or at once stops a session that
 * is already finished. The connection callbacks, onStart, startTracking and unbindLocationService
 * all share the bound flag and locationService, and unbinding happens only while bound is true.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsContract.Effect
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsContract.Event
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsContract.SportGpsState
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsContract.State
import co.seldarel.squadr.presentation.mappers.sport.sportGps.toDomainEntity
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsBinder
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsLocationService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SportGpsStateViewModel(
    val resourcesManager: ResourcesManager,
    private val gpsManager: GpsManager,
    val analyticsUseCase: AnalyticsUseCase,
    private val appContext: Context,
    private val sportGpsUseCase: SportGpsUseCase
) : BaseViewModelWithFlow<Event, State, Effect>() {

    /**
     * Set only when the connection delivers the binder, so it is null between bindService and
     * onServiceConnected; the ?. calls on it do nothing in that window.
     */
    private var locationService: SportGpsLocationService? = null
    /**
     * Holds bindService's return value, so unbindService is called only for a bind the system
     * accepted; unbinding a connection that was never bound throws IllegalArgumentException.
     */
    private var bound: Boolean = false

    init {
        // Null values are dropped, and each remaining location state replaces sportGpsState for as
        // long as viewModelScope lives.
        sportGpsUseCase.getLocationStateFlow().filterNotNull().onEach { state ->
            setState { withSportGpsState(SportGpsState.NewLocationState(state)) }
        }.launchIn(viewModelScope)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Assumes the bound service hands back a SportGpsBinder; a null result from get()
            // leaves locationService null, so startLocationUpdates is skipped.
            val binder = service as SportGpsBinder
            locationService = binder.getService().get()
            // Location updates begin here, both for a new session from startTracking and when
            // onStart reattaches to a running service.
            locationService?.startLocationUpdates()
            bound = true
        }

        // Clearing the reference makes later stop paths skip stopLocationUpdates and makes
        // unbindLocationService do nothing.
        override fun onServiceDisconnected(name: ComponentName?) {
            locationService = null
            bound = false
        }
    }

    /**
     * Reports the service's own running flag, which stays true after this ViewModel unbinds.
     */
    val isTracking: Boolean
        get() = SportGpsLocationService.isRunning()

    /**
     * Unbinding does not stop a service started with startForegroundService, so tracking continues
     * while the screen is detached.
     */
    fun detachFromService() {
        unbindLocationService()
    }

    /**
     * Does nothing unless the service is already running; otherwise it rebinds and reloads the
     * stored session state, so a recreated screen shows where tracking stands.
     */
    fun onStart() {
        if (SportGpsLocationService.isRunning()) {
            val intent = Intent(appContext, SportGpsLocationService::class.java)
            bound = appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)
            viewModelScope.launch {
                setState { withSportGpsState(SportGpsState.NewLocationState(sportGpsUseCase.getSession().state)) }
            }
        }
    }

    override fun createInitialState(): State {
        return State(sportGpsState = SportGpsState.Idle)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.TrackView -> analyticsUseCase.trackView(SQDAnalyticsView.GPS_ACTIVITY)
            is Event.CenterToMyLocation -> centerToMyLocation()
            is Event.Pause -> {
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.PAUSE_GPS_ACTIVITY)
                sportGpsUseCase.pauseSession()
            }
            is Event.Resume -> sportGpsUseCase.resumeSession()
            is Event.TrackEvent -> analyticsUseCase.trackEvent(event.event)
            is Event.CheckBundleArguments -> {
                // Extras are stored before branching, which gives sessionId its description on
                // every path.
                sportGpsUseCase.setExtras(event.arguments.toDomainEntity())
                if (event.arguments.activityFinish) {
                    stop(sendDataToServer = true, checkShortDistance = true)
                }  else {
                    // A session that is not finished and has no activity id cannot be tracked, so
                    // the user is sent back to the main screen.
                    event.arguments.activityId?.let { activityId ->
                        startTracking(activityId)
                    } ?: sendEffect { Effect.GoToMainActivity }
                }
            }
            is Event.Stop -> stop(sendDataToServer = event.sendDataToServer, checkShortDistance = event.checkShortDistance)
        }
    }

    /**
     * The block runs only when the current segment has both startAt and endAt; if either is null,
     * a default SQDError is shown and nothing is uploaded.
     */
    private fun sendStopRequest() {
        Utils.safeLet(
            sportGpsUseCase.getCurrentSegment()?.startAt,
            sportGpsUseCase.getCurrentSegment()?.endAt
        ) { segmentStartAtSafe, segmentEndAtSafe ->
            viewModelScope.launch {
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.CREATE_GPS_ACTIVITY)
                sportGpsUseCase.endSession(
                    segmentStartAtSafe = segmentStartAtSafe.toInstant().toEpochMilli(),
                    segmentEndAtSafe = segmentEndAtSafe.toInstant().toEpochMilli()
                )
                    .collectFlow(
                        onStart = { setState { withSportGpsState(SportGpsState.Loading) } },
                        onSuccess = { sessionId ->
                            sportGpsUseCase.reset()
                            unbindLocationService()

                            sendEffect { Effect.GoToSportGpsEndActivity(sessionId) }
                        },
                        onError = { error ->
                            val sqdError: SQDError = (error as? SQDException)?.error
                                ?: SQDError()
                            sendEffect { Effect.ShowError(sqdError) }
                            SQRLogger.logError(error)
                        },
                        onComplete = {}
                    )
            }
        } ?: sendEffect {
            Effect.ShowError(SQDError())
        }
    }

    private fun startTracking(activityId: String) {
        // A second start while the service runs does nothing, including no new startSession.
        if (!SportGpsLocationService.isRunning()) {
            val startIntent = Intent(appContext, SportGpsLocationService::class.java)
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.START_GPS_ACTIVITY)
            ContextCompat.startForegroundService(appContext, startIntent)
            // bindService returns before onServiceConnected fires, so location updates start after
            // this call rather than here.
            bound = appContext.bindService(startIntent, serviceConnection, Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT)
            sportGpsUseCase.startSession(activityId)
        }
    }

    /**
     * With checkShortDistance, an empty segment shows the no-polyline popup. Otherwise a distance
     * of 150.0 finishes and uploads, and 80.0 shows the short-distance popup while the session
     * keeps running. Without the check, the session always finishes, then uploads or cancels
     * depending on sendDataToServer.
     */
    private fun stop(sendDataToServer: Boolean, checkShortDistance: Boolean) {
        if (checkShortDistance) {
            if (sportGpsUseCase.isSegmentEmpty()) {
                sendEffect { Effect.ShowNoPolylinePopup }
            } else {
                // The comparison is strict, so a distance of exactly 100.0 counts as short.
                if (sportGpsUseCase.getCurrentDistance() > 100.0) {
                    sportGpsUseCase.finishSession()
                    locationService?.stopLocationUpdates()
                    sendStopRequest()
                } else {
                    sendEffect { Effect.ShowShortDistancePopup }
                }
            }
        } else {
            sportGpsUseCase.finishSession()
            locationService?.stopLocationUpdates()
            if (sendDataToServer) {
                sendStopRequest()
            } else {
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.CANCEL_GPS_ACTIVITY)
                // Cancelling discards the session locally and sends nothing to the server.
                sportGpsUseCase.reset()
                unbindLocationService()
                sendEffect { Effect.GoToMainActivity }
            }
        }
    }

    private fun unbindLocationService() {
        if (bound) {
            appContext.unbindService(serviceConnection)
            locationService = null
            bound = false
        }
    }

    private fun centerToMyLocation() {
        sendEffect { Effect.CenterToMyLocation }
    }

    /**
     * Falls back to an empty string when the stored extras have no description.
     */
    val sessionId: String
        get() = sportGpsUseCase.getExtrasDescription() ?: ""
}
