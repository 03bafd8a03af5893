/*
 * Drives the GPS sport map screen by turning the sport GPS use case's session and step-instruction
 * flows into state updates and one-shot effects for the view. Events from the view choose the
 * work. View creation may request a bicycling itinerary and store its steps and path points back
 * in the use case. Map readiness centres the camera on the last known location, draws the recorded
 * segment points as four polylines grouped by state and, in COURSE mode, draws the stored course.
 * A fused location client is created lazily when centring and is dropped on pause and when the
 * view model is cleared.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsMapContract
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsMapContract.Effect
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsMapContract.Event
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsMapContract.SportGpsMapState
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsMapContract.State
import co.seldarel.squadr.presentation.entities.sport.SportSessionPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.mapSportSessionToPresentation
import co.seldarel.squadr.presentation.mappers.sport.sportGpsLocation.SportGpsLocationPresentationMapper
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsLocationService
import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.GoogleDirection
import com.akexorcist.googledirection.constant.TransportMode
import com.akexorcist.googledirection.model.Direction
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SportGpsMapStateViewModel(
    private val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val sportGpsUseCase: SportGpsUseCase
) : BaseViewModelWithFlow<SportGpsMapContract.Event, SportGpsMapContract.State, SportGpsMapContract.Effect>() {

    /**
     * Built on the first centerToMyLocation call and reset to null on OnPause and onCleared, so
     * the next call after a pause builds a fresh client.
     */
    private var locationClient: FusedLocationProviderClient? = null

    init {
        // Null emissions are skipped, and each non-null session replaces the map state with a
        // newly mapped presentation entity for as long as viewModelScope lives.
        sportGpsUseCase.getSessionFlow().filterNotNull().onEach { session ->
            updateSessionPresentationState(session)
        }.launchIn(viewModelScope)

        // Each pair carries a distance in first, formatted with units resolved from preferences
        // and locale, and a value in second that is passed to the maneuver effect unchanged. Units
        // are resolved again for every emission, so a preference change applies to the next
        // instruction.
        sportGpsUseCase.getStepInstructionFlow().filterNotNull().onEach { stepInstructions ->
            val units = DistanceUnits.resolveFromPreferences(
                resourcesManager.getPreferencesManager(),
                resourcesManager.getLocale()
            )
            val distance = DistanceFormatter.formatDistance(
                stepInstructions.first,
                resourcesManager.getLocale(),
                units
            )
            sendEffect {
                Effect.ShowManeuver(
                    distance,
                    stepInstructions.second
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.OnViewCreated -> onViewCreated()
            is Event.OnStart -> {
                // Refresh the map once with the current session while tracking is already running
                if (SportGpsLocationService.isRunning()){
                    // first() suspends until a non-null session exists and takes only that one;
                    // later sessions still arrive through the collector started in init.
                    viewModelScope.launch {
                        val session: SportSessionPresentationEntity = mapSportSessionToPresentation(
                            sportGpsUseCase.getSessionFlow().filterNotNull().first(), resourcesManager
                        )
                        setState {
                            withState(SportGpsMapState.UpdateSession(session))
                        }
                    }
                }
            }
            is Event.OnPause -> locationClient = null
            is Event.OnMapReady -> {
                // Centring is asynchronous through task listeners, so its effect can reach the
                // view after the polylines sent by getCurrentLocations.
                centerToMyLocation()
                getCurrentLocations()
                // The course is drawn only when the mode is COURSE and coursePolyline is non-null;
                // otherwise no effect is sent.
                if (sportGpsUseCase.getExtras()?.mode == SportGpsMode.COURSE) {
                    sportGpsUseCase.getExtras()?.coursePolyline?.let { course ->
                        sendEffect {
                            Effect.DrawCourse(course)
                        }
                    }
                }
            }
        }
    }

    private fun updateSessionPresentationState(session: SportSessionDomainEntity){
        setState {
            withState(
                SportGpsMapState.UpdateSession(
                    mapSportSessionToPresentation(
                        session, resourcesManager
                    )
                )
            )
        }
    }

    /**
     * Lets the view reach the same resources manager used for formatting here.
     */
    fun getResourcesManager(): ResourcesManager {
        return resourcesManager
    }

    /**
     * Null when the use case holds no extras.
     */
    fun getSportGpsMode(): SportGpsMode? {
        return sportGpsUseCase.getExtras()?.mode
    }

    override fun onCleared() {
        super.onCleared()
        locationClient = null
    }

    /**
     * The permission lint check is suppressed, so location permission has to be granted before
     * this is called.
     */
    @SuppressLint("MissingPermission")
    fun centerToMyLocation() {
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(appContext)
        }
        // lastLocation can succeed with a null location, for example when no fix is cached;
        // emitCenterToLocation then sends nothing. Failures are only logged.
        locationClient?.lastLocation?.addOnSuccessListener { location ->
            emitCenterToLocation(location)
        }?.addOnFailureListener { e ->
            logError(e)
        }
    }

    private fun emitCenterToLocation(defaultLocation: Location?) {
        defaultLocation?.let { location ->
            val latLong = LatLng(location.latitude, location.longitude)
            sendEffect {
                Effect.CenterToMyLocation(
                    latLong
                )
            }
        }
    }

    private fun onViewCreated() {
        val extras = sportGpsUseCase.getExtras()
        // An itinerary is requested each time the view is created in ITINERARY mode. All four
        // coordinates must be set in that mode, or the `!!` throws.
        if (extras != null && extras.mode == SportGpsMode.ITINERARY) {
            val origin = LatLng(
                extras.itineraryStartLocationLatitude!!,
                extras.itineraryStartLocationLongitude!!
            )
            val destination = LatLng(
                extras.itineraryEndLocationLatitude!!,
                extras.itineraryEndLocationLongitude!!
            )
            // The request always uses bicycling mode, and its result arrives later through one of
            // the two callbacks below.
            GoogleDirection.withServerKey(resourcesManager.getString(R.string.google_directions_key))
                .from(origin)
                .to(destination)
                .transportMode(TransportMode.BICYCLING)
                .execute(object : DirectionCallback {
                    override fun onDirectionSuccess(direction: Direction?) {
                        // A null or not-OK response sends a generic error. An OK response with an
                        // empty route list sends nothing at all. Otherwise only the first route is
                        // used.
                        if (direction != null && direction.isOK) {
                            if (direction.routeList.isNotEmpty()) {
                                // Steps come only from the first leg, while the stored and drawn
                                // path points come from the whole route's overview polyline. A
                                // route with no legs still draws its path but leaves the steps
                                // untouched.
                                if (direction.routeList[0].legList.isNotEmpty()) {
                                    sportGpsUseCase.setSteps(direction.routeList[0].legList[0].stepList)
                                }
                                sportGpsUseCase.setPathPoints(direction.routeList[0].overviewPolyline.pointList)
                                sendEffect {
                                    Effect.DrawItinerary(
                                        direction.routeList[0].overviewPolyline.pointList
                                    )
                                }
                            }
                        } else {
                            sendEffect { Effect.ShowError(SQDError()) }
                        }
                    }

                    // Transport failures send the same generic error, and the throwable is not
                    // logged.
                    override fun onDirectionFailure(t: Throwable) {
                        sendEffect { Effect.ShowError(SQDError()) }
                    }
                })
        }
    }

    private fun logError(error: Exception) {
        SQRLogger.logError(error)
    }

    /**
     * Segment points are mapped to presentation entities first; when there are none, no polyline
     * effect is sent.
     */
    private fun getCurrentLocations() {
        val locPresent =
            SportGpsLocationPresentationMapper().toPresentationList(sportGpsUseCase.getSegmentPoints())
        if (locPresent.isNotEmpty()) {
            viewModelScope.launch {
                val polylines: MutableList<Pair<SportGpsLocationState, PolylineOptions>> =
                    mutableListOf()
                // Each point goes into the polyline for its state, and points whose state matches
                // none of the four values are dropped. Order within a group follows the segment
                // list, so two separate RESUME stretches are joined into one continuous line.
                val pathPointStart =
                    locPresent.filter { it.state == SportGpsLocationState.START.value }
                        .map { LatLng(it.latitude, it.longitude) }
                val pathPointResume =
                    locPresent.filter { it.state == SportGpsLocationState.RESUME.value }
                        .map { LatLng(it.latitude, it.longitude) }
                val pathPointPause =
                    locPresent.filter { it.state == SportGpsLocationState.PAUSE.value }
                        .map { LatLng(it.latitude, it.longitude) }
                val pathPointNoGps =
                    locPresent.filter { it.state == SportGpsLocationState.NO_GPS.value }
                        .map { LatLng(it.latitude, it.longitude) }
                val polylineOptionStart = PolylineOptions().addAll(pathPointStart)
                val polylineOptionResume = PolylineOptions().addAll(pathPointResume)
                val polylineOptionPause = PolylineOptions().addAll(pathPointPause)
                val polylineOptionNoGps = PolylineOptions().addAll(pathPointNoGps)
                // All four pairs are always sent in the fixed order START, RESUME, PAUSE, NO_GPS,
                // even when a group is empty and its PolylineOptions holds no points.
                polylines.add(Pair(SportGpsLocationState.START, polylineOptionStart))
                polylines.add(Pair(SportGpsLocationState.RESUME, polylineOptionResume))
                polylines.add(Pair(SportGpsLocationState.PAUSE, polylineOptionPause))
                polylines.add(Pair(SportGpsLocationState.NO_GPS, polylineOptionNoGps))
                sendEffect {
                    Effect.DrawCurrentPolylines(polylines)
                }
            }
        }
    }

    /**
     * The map stays Idle until the first session is pushed into state.
     */
    override fun createInitialState(): State {
        return State(SportGpsMapState.Idle)
    }
}
