/*
 * Backs a sport GPS preview screen: it fetches a bicycling route for itinerary mode, watches
 * location fixes to grade GPS signal quality, and decides whether a session may start. The route's
 * steps and path points are handed to SportGpsUseCase, while screen state, signal grade and
 * position are exposed as LiveData. Most updates mutate the current SportGpsPreviewState and post
 * it again, so earlier flags carry over; a few post a fresh state instead. One location client is
 * created lazily and shared by the last-location lookup and the continuous updates.
 * startWithChecks grades the signal from the latest fix, so requestLastLocation or startTracking
 * should run before it, or the signal counts as bad.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.sport.SportGpsSignalValue
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectSafelyWithComplete
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.locationUpdates
import co.seldarel.squadr.presentation.mappers.sport.sportGps.toDomainEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.toPresentationEntity
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.GoogleDirection
import com.akexorcist.googledirection.model.Direction
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class SportGpsPreviewStateViewModel(
    override val resourcesManager: ResourcesManager,
    val gpsManager: GpsManager,
    private val context: Context,
    private val sportGpsUseCase: SportGpsUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Written only by updateSignalFromLocation and read back by isSignalGood when deciding whether
     * to start a session.
     */
    private val signalValueLiveData = MutableLiveData<SportGpsSignalValue>()
    val signalValue: LiveData<SportGpsSignalValue>
        get() = signalValueLiveData

    private val positionLiveData = MutableLiveData<LatLng>()
    val position: LiveData<LatLng>
        get() = positionLiveData

    /**
     * Directions success and course mode post a new SportGpsPreviewState, which drops flags such
     * as popups or errors set earlier; the other paths keep them.
     */
    private val stateLiveData = MutableLiveData<SportGpsPreviewState>()
    val state: LiveData<SportGpsPreviewState>
        get() = stateLiveData

    /**
     * Created on first use by requestLastLocation or startLocationUpdates. Nulling it does not
     * stop an update flow already launched in viewModelScope.
     */
    private var locationClient: FusedLocationProviderClient? = null

    override fun onCleared() {
        super.onCleared()
        locationClient = null
    }

    /**
     * Both getters return null when the use case holds no extras.
     */
    fun getSportGpsMode() = sportGpsUseCase.getExtras()?.mode

    fun getSportGpsExtras() = sportGpsUseCase.getExtras()?.toPresentationEntity()

    /**
     * Extras are stored before the mode check, so every mode updates the use case even though only
     * ITINERARY makes a request. In ITINERARY mode, any null start or end coordinate throws at the
     * !! below.
     */
    fun requestDirections(sportGpsExtras: SportGpsIntentExtrasPresentationEntity) {
        sportGpsUseCase.setExtras(sportGpsExtras.toDomainEntity())

        when (sportGpsExtras.mode) {
            SportGpsMode.ITINERARY -> {
                val origin = LatLng(sportGpsExtras.itineraryStartLocationLatitude!!, sportGpsExtras.itineraryStartLocationLongitude!!)
                val destination = LatLng(sportGpsExtras.itineraryEndLocationLatitude!!, sportGpsExtras.itineraryEndLocationLongitude!!)

                // The request runs asynchronously, and the callbacks use postValue, which is safe
                // from any thread.
                GoogleDirection.withServerKey(resourcesManager.getString(R.string.directions_api_key))
                    .from(origin)
                    .to(destination)
                    .transportMode("bicycling")
                    .execute(object : DirectionCallback {
                        override fun onDirectionSuccess(direction: Direction?) {
                            if (direction?.isOK == true) {
                                // Only the first route and its first leg are used. An OK response
                                // with an empty route list posts no state at all.
                                direction.routeList.takeIf { it.isNotEmpty() }?.run {
                                    get(0).legList.takeIf { it.isNotEmpty() }?.let {
                                        sportGpsUseCase.setSteps(it[0].stepList)
                                    }

                                    sportGpsUseCase.setPathPoints(get(0).overviewPolyline.pointList)

                                    stateLiveData.postValue(
                                        SportGpsPreviewState(
                                            drawItinerary = get(0).overviewPolyline.pointList
                                        )
                                    )
                                }
                            } else {
                                // A non-OK or null response keeps the existing state and adds a
                                // generic error.
                                val value = stateLiveData.value ?: SportGpsPreviewState()
                                value.error = SQDError()
                                stateLiveData.postValue(value)
                            }
                        }

                        override fun onDirectionFailure(t: Throwable) {
                            val value = stateLiveData.value ?: SportGpsPreviewState()
                            value.error = SQDError()
                            stateLiveData.postValue(value)
                        }
                    })
            }
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Battery saver is checked before the signal, so at most one popup is raised per call. For
     * example, with ignoreBatteryOpti true, ignoreBadGpsSignal false and signal BAD, only the GPS
     * popup is shown. With both flags true, the session starts at once.
     */
    fun startWithChecks(ignoreBatteryOpti: Boolean, ignoreBadGpsSignal: Boolean) {
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.START_GPS_ACTIVITY)

        if (!ignoreBatteryOpti && isPowerSaveMode(context)) {
            stateLiveData.postValue((stateLiveData.value ?: SportGpsPreviewState()).apply {
                showBatteryPopup = true
            })
        } else if (!ignoreBadGpsSignal && !isSignalGood()) {
            stateLiveData.postValue((stateLiveData.value ?: SportGpsPreviewState()).apply {
                showGpsBadSignalPopup = true
            })
        } else {
            startSession()
        }
    }

    /**
     * The cached fix gives a quick first position and signal grade; the continuous updates then
     * refine the signal.
     */
    fun startTracking() {
        requestLastLocation()

        if (sportGpsUseCase.getExtras()?.mode == SportGpsMode.COURSE) {
            stateLiveData.postValue(SportGpsPreviewState(drawCourse = true))
        }

        startLocationUpdates()
    }

    fun clearLocationClient() {
        locationClient = null
    }

    /**
     * Pairs the extras' name and description for the screen that opens itinerary creation.
     */
    fun updateSessionStats() {
        stateLiveData.postValue((stateLiveData.value ?: SportGpsPreviewState()).apply {
            goToItineraryCreationActivity = Pair(sportGpsUseCase.getExtrasName(), sportGpsUseCase.getExtrasDescription())
        })
    }

    /**
     * The preference must hold the Boolean true; a missing key or a value of another type disables
     * the feature. Even when enabled, only DEFAULT mode qualifies, and missing extras mean false.
     */
    fun isItineraryEnabled(): Boolean {
        // check for feature enablement
        if ((resourcesManager.getPreferencesManager().all["feature_itinerary"] as? Boolean) != true) return false

        sportGpsUseCase.getExtras()?.mode?.let {
            return it == SportGpsMode.DEFAULT
        }

        return false
    }

    private fun startLocationUpdates() {
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
        }

        // Only fixes that report a speed update the signal. On API 26 and above, fixes with a
        // vertical accuracy of exactly 0 are also skipped. Mock-provider fixes are logged but
        // still used.
        locationClient?.run {
            locationUpdates()
                .onEach {
                    if (it.hasSpeed()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // API 26+ check that it has accuracy.
                            if (it.verticalAccuracyMeters != 0f) {
                                if (it.isFromMockProvider) {
                                    Timber.e(Exception("Cheat"), "user used mock locations")
                                }

                                updateSignalFromLocation(it)
                            }
                        } else {
                            // Below API 26, accuracy isn't checked.
                            if (it.isFromMockProvider) {
                                Timber.e(Exception("Cheat"), "user used mock locations")
                            }

                            updateSignalFromLocation(it)
                        }
                    }
                }
                .catch {
                    // After an error the flow is logged and ends; updates do not restart until
                    // startLocationUpdates is called again.
                    SQRLogger.logError(it)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * value is read once, and every callback below mutates that same object and posts it again.
     * The callback that clears loading therefore undoes the one that set it.
     */
    private fun startSession() {
        viewModelScope.launch {
            val value = stateLiveData.value ?: SportGpsPreviewState()

            sportGpsUseCase.observeStartSession().collectSafelyWithComplete(
                {
                    value.loading = true
                    stateLiveData.postValue(value)
                },
                {
                    value.loading = false
                    value.goToSportGpsActivity = true
                    stateLiveData.postValue(value)
                },
                {
                    // Errors that are not SQDException become a default SQDError, and the raw
                    // throwable is still logged.
                    val sqdError = (it as? SQDException)?.error ?: SQDError()
                    value.error = sqdError
                    value.loading = false
                    stateLiveData.postValue(value)

                    SQRLogger.logError(it)
                },
                {})
        }
    }

    /**
     * lastLocation can succeed with null when no fix is cached; in that case neither signal nor
     * position is posted.
     */
    fun requestLastLocation() {
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(context)
        }

        locationClient?.lastLocation?.apply {
            addOnSuccessListener {
                it?.let {
                    updateSignalFromLocation(it)

                    positionLiveData.postValue(LatLng(it.latitude, it.longitude))
                }
            }

            addOnFailureListener {
                SQRLogger.logError(it)
            }
        }
    }

    /**
     * Accuracy is the fix's radius in meters, so smaller is better. For example, 25 gives
     * EXCELLENT, 40 gives GOOD, 149 gives MEDIUM, and 150 gives BAD because that bound is strict.
     * Zero or a negative value gives NONE.
     */
    private fun updateSignalFromLocation(location: Location) {
        val accuracy = location.accuracy

        if (accuracy <= 0) {
            signalValueLiveData.postValue(SportGpsSignalValue.NONE)
        } else {
            when {
                accuracy <= 30.0 -> signalValueLiveData.postValue(SportGpsSignalValue.EXCELLENT)
                accuracy <= 50.0 -> signalValueLiveData.postValue(SportGpsSignalValue.GOOD)
                accuracy < 150.0 -> signalValueLiveData.postValue(SportGpsSignalValue.MEDIUM)
                else -> signalValueLiveData.postValue(SportGpsSignalValue.BAD)
            }
        }
    }

    /**
     * With no graded fix yet, the value is null and the signal counts as not good, so
     * startWithChecks shows the popup unless it is told to ignore it.
     */
    private fun isSignalGood() = signalValueLiveData.value?.run {
        when (this) {
            SportGpsSignalValue.NONE,
            SportGpsSignalValue.BAD -> false
            else -> true
        }
    } ?: false

    /**
     * If the power service is unavailable, power-save mode is treated as off.
     */
    private fun isPowerSaveMode(context: Context): Boolean {
        val powerMgr = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        return powerMgr?.isPowerSaveMode ?: false
    }
}
