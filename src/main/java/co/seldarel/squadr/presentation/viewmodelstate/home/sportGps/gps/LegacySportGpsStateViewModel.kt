/*
 * Runs a GPS tracking screen: it starts and binds the foreground location service, and decides how
 * a session ends. A session can show an empty-track or short-distance popup, be finished and
 * uploaded, or be cancelled and reset. State goes out through LiveData with postValue, and several
 * paths change the current state object in place through its var fields before posting it. The
 * service and bound fields are shared by the bind calls, unbindService and the ServiceConnection
 * callbacks. onStart rebinds to a service that is already running, and onStop unbinds.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.toDomainEntity
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsBinder
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsLocationService
import kotlinx.coroutines.launch

@Deprecated("")
class LegacySportGpsStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val gpsManager: GpsManager,
    val analyticsUseCase: AnalyticsUseCase,
    private val appContext: Context,
    private val sportGpsUseCase: SportGpsUseCase
) : BaseViewModel() {
    private val mutableLocationState = MutableLiveData<SportGpsLocationState>()
    private val mutableState = MutableLiveData<LegacySportGpsState>()

    val locationState: LiveData<SportGpsLocationState> = mutableLocationState
    val state: LiveData<LegacySportGpsState> = mutableState

    private var service: SportGpsLocationService? = null

    /**
     * True only after a bindService call succeeded and before unbindService ran, so unbindService
     * never unbinds the connection twice.
     */
    private var bound = false

    fun startService() {
        // When the service already runs, nothing is started or bound here; onStart does the
        // rebinding in that case.
        if (!SportGpsLocationService.isRunning()) {
            val serviceIntent = Intent(appContext, SportGpsLocationService::class.java)
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.START_GPS_ACTIVITY)
            ContextCompat.startForegroundService(appContext, serviceIntent)
            // This only records whether binding was accepted; the service reference arrives later
            // in onServiceConnected.
            bound = appContext.bindService(
                serviceIntent,
                serviceConnection,
                Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT
            )
        }
    }

    private fun sendStopRequest() {
        viewModelScope.launch {
            val gpsState = mutableState.value ?: LegacySportGpsState()
            // With no current segment the coroutine returns, so no session is ended, no navigation
            // is posted and no CREATE event is tracked.
            val segment = sportGpsUseCase.getCurrentSegment() ?: return@launch

            // The end screen opens with the activity id and the id of the ended session.
            sportGpsUseCase.endSession(segment.startAt.toInstant().toEpochMilli(), (segment.endAt ?: segment.startAt).toInstant().toEpochMilli())
                .collect { id ->
                    mutableState.postValue(gpsState.copy(goToSportGpsEndActivity = Pair(sportGpsUseCase.getExtrasName() ?: "", id)))
                }
            // Tracked only after collect returns, that is, once the endSession flow has completed.
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.CREATE_GPS_ACTIVITY)
        }
    }

    fun stopTracking(sendDataToServer: Boolean, checkShortDistance: Boolean) {
        when {
            // When checkShortDistance is true, sendDataToServer is not consulted, and a long
            // enough track is always uploaded.
            checkShortDistance -> {
                if (sportGpsUseCase.isSegmentEmpty()) {
                    val gpsState = (mutableState.value ?: LegacySportGpsState()).apply {
                        showNoPolylinePopup = true
                    }

                    mutableState.postValue(gpsState)
                } else if (sportGpsUseCase.getCurrentDistance() > 100) {
                    sportGpsUseCase.finishSession()
                    service?.stopLocationUpdates()
                    sendStopRequest()
                } else {
                    val gpsState = (mutableState.value ?: LegacySportGpsState()).apply {
                        showShortDistancePopup = true
                    }

                    mutableState.postValue(gpsState)
                }
            }
            else -> {
                // Both the upload and the cancel branch first finish the session and stop location
                // updates.
                sportGpsUseCase.finishSession()
                service?.stopLocationUpdates()

                when {
                    sendDataToServer -> {
                        sendStopRequest()
                    }
                    else -> {
                        val gpsState = mutableState.value ?: LegacySportGpsState()

                        analyticsUseCase.trackEvent(SQDAnalyticsEvent.CANCEL_GPS_ACTIVITY)
                        // Cancelling resets the use case and unbinds before asking the view to go
                        // back to the main screen.
                        sportGpsUseCase.reset()
                        unbindService()
                        gpsState.goToMainActivity = true

                        mutableState.postValue(gpsState)
                    }
                }
            }
        }
    }

    private fun unbindService() {
        if (bound) {
            appContext.unbindService(serviceConnection)
            // Clearing the reference makes a later stopTracking skip stopLocationUpdates through
            // the safe call.
            service = null
            bound = false
        }
    }

    fun requestCenterToMyLocation() {
        val gpsState = mutableState.value ?: LegacySportGpsState()

        gpsState.centerToMyLocation = true

        mutableState.postValue(gpsState)
    }

    /**
     * Returns an empty string when the use case has no description.
     */
    fun getSportGpsSessionId(): String = sportGpsUseCase.getExtrasDescription() ?: ""

    /**
     * sport gps location service connection
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Every successful connection, including the rebind in onStart, starts location
            // updates right away. A binder that is not a SportGpsBinder would throw
            // ClassCastException here.
            this@LegacySportGpsStateViewModel.service =
                    (service as SportGpsBinder).getService().get() as SportGpsLocationService?
            this@LegacySportGpsStateViewModel.service?.startLocationUpdates()
            bound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Resetting both fields means a later unbindService skips the unbind call.
            service = null
            bound = false
        }
    }

    fun setUseCaseSportGpsExtras(
        sportGpsExtras: SportGpsIntentExtrasPresentationEntity
    ) {
        analyticsUseCase.trackView(SQDAnalyticsView.GPS_ACTIVITY)
        sportGpsUseCase.setExtras(sportGpsExtras.toDomainEntity())

        when {
            // A finished activity goes straight to stopping with the empty and short-distance
            // checks and upload. Otherwise the service is started, which does nothing if it
            // already runs.
            sportGpsExtras.activityFinish -> {
                stopTracking(sendDataToServer = true, checkShortDistance = true)
            }
            else -> {
                startService()
            }
        }
    }

    fun isServiceRunning() = SportGpsLocationService.isRunning()

    /**
     * Pausing only logs and pauses the session; the service stays bound.
     */
    fun onPause() {
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.PAUSE_GPS_ACTIVITY)
        sportGpsUseCase.pauseSession()
    }

    fun onStop() {
        unbindService()
    }

    fun onStart() {
        when {
            // Binding happens here only for a service that is already running; otherwise
            // startService is responsible for it.
            SportGpsLocationService.isRunning() -> {
                val serviceIntent = Intent(appContext, SportGpsLocationService::class.java)
                bound = appContext.bindService(
                    serviceIntent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT
                )

                viewModelScope.launch {
                }
            }
        }
    }
}
