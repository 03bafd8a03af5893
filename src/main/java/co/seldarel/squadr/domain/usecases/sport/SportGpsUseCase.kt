/*
 * Records a GPS sport session. Each location fix becomes a path point, and moving fixes add
 * distance, both stored in the repository. A one-second job pushes elapsed time, a second job
 * pings the repository at the session's interval, and in itinerary mode route steps are consumed
 * as the user reaches each step's end. The location state lives in the repository, which the timer
 * and fix handling read, while local StateFlows expose session, state and instruction to
 * observers. startSession reads extras and steps, so setExtras and setSteps must run before it for
 * a first instruction to appear.
 */
package co.seldarel.squadr.domain.usecases.sport

import android.content.Context
import android.location.Location
import android.text.Html
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.common.entities.sport.SportGpsSignal
import co.seldarel.squadr.common.launchPeriodicAsync
import co.seldarel.squadr.domain.SQDChronometer
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsIntentExtrasDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSegmentDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.SportGpsRepositorySource
import com.akexorcist.googledirection.model.Step
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class SportGpsUseCase(
    appContext: Context,
    private val sportGpsRepository: SportGpsRepositorySource,
    private val googleRepository: GoogleRepositorySource
) {

    /**
     * Holds the repository's current session, refreshed by the timer and by every accepted fix. It
     * is null until the first refresh and again after reset.
     */
    private val sessionState = MutableStateFlow<SportSessionDomainEntity?>(null)
    private val locationState = MutableStateFlow<SportGpsLocationState?>(null)
    private val lastSession = MutableStateFlow<SportSessionDomainEntity?>(null)
    /**
     * Holds the current first step as its distance value and plain-text instruction. It stays null
     * outside itinerary mode and is cleared by reset.
     */
    private val stepInstruction = MutableStateFlow<Pair<Double, String>?>(null)
    /**
     * The setters store the caller's list by reference, so clear() in reset and removeAt in
     * onLocationChanged change the caller's list as well.
     */
    private var pathPoints = mutableListOf<LatLng>()
    private var steps = mutableListOf<Step>()
    private var segmentJob: Job? = null
    private var sessionJob: Job? = null
    private val chronometer = SQDChronometer(appContext)
    private var extras: SportGpsIntentExtrasDomainEntity? = null
    /**
     * Holds the previous accepted point. While it is null, the next fix is stored without any
     * distance being added.
     */
    private var lastLocation: SportGpsLocationDomainEntity? = null
    private val sessionFlow: Flow<SportSessionDomainEntity?> = sessionState.asStateFlow()
    private val locationStateFlow: Flow<SportGpsLocationState?> = locationState.asStateFlow()
    private val stepInstructionFlow: Flow<Pair<Double, String>?> = stepInstruction.asStateFlow()

    /**
     * The repository is written first because calculateDuration and onLocationChanged read the
     * state from there. The local flow only informs observers.
     */
    private fun updateLocationState(state: SportGpsLocationState) {
        sportGpsRepository.setLocationState(state)
        locationState.value = state
    }

    /**
     * Builds a Location from the stored latitude and longitude only. A NaN or infinite result
     * becomes 0, which onLocationChanged treats as a repeated point and skips.
     */
    private fun distanceFrom(
        newLocation: Location,
        previousLocation: SportGpsLocationDomainEntity
    ): Float {
        val locationA = Location("point start")
        locationA.latitude = previousLocation.latitude
        locationA.longitude = previousLocation.longitude

        val distance = locationA.distanceTo(newLocation)
        return if (distance.isNaN() || distance.isInfinite()) {
            0F
        } else {
            distance
        }
    }

    /**
     * Stores pathType.value on the point, so each point keeps the state it was recorded in, such
     * as NO_GPS for an inaccurate fix.
     */
    private fun createLocationEntity(
        newLocation: Location,
        pathType: SportGpsLocationState
    ): SportGpsLocationDomainEntity {
        return SportGpsLocationDomainEntity(
            newLocation.latitude,
            newLocation.longitude,
            newLocation.speed.toDouble(),
            newLocation.bearing,
            pathType.value
        )
    }

    /**
     * Returns null in any state other than START or RESUME, so the periodic job stops updating
     * duration and session while paused or ended.
     */
    private fun calculateDuration(): Long? {
        return when (sportGpsRepository.getLocationState()) {
            SportGpsLocationState.START, SportGpsLocationState.RESUME -> {
                chronometer.getDuration()
            }
            else -> {
                null
            }
        }
    }

    fun setExtras(sportGpsExtras: SportGpsIntentExtrasDomainEntity) {
        this.extras = sportGpsExtras
    }

    fun setPathPoints(pathPoints: MutableList<LatLng>) {
        this.pathPoints = pathPoints
    }

    fun setSteps(steps: MutableList<Step>) {
        this.steps = steps
    }

    fun startSession(activityId: String) {
        // The state is set before the segments are checked, so a later location fix sees START
        // even when no timer was started.
        updateLocationState(SportGpsLocationState.START)
        // The chronometer and the one-second job start only when the repository has no segments
        // yet.
        if (sportGpsRepository.hasNoSegments()) {
            chronometer.start()
            segmentJob = CoroutineScope(Dispatchers.Default).launchPeriodicAsync(CoroutineStart.DEFAULT, 1_000L) {
                calculateDuration()?.let {
                    sportGpsRepository.setDuration(it)
                    sessionState.value = sportGpsRepository.getCurrentSession()
                }
            }
        }
        sportGpsRepository.startSession(activityId)
        if (extras?.mode == SportGpsMode.ITINERARY) {
            steps.firstOrNull()?.let {
                // The instruction pairs distance.value as a Double with htmlInstruction converted
                // from HTML to plain text.
                stepInstruction.value =
                    Pair(it.distance.value.toDouble(), Html.fromHtml(it.htmlInstruction, Html.FROM_HTML_MODE_LEGACY).toString())
            }
        }
    }

    /**
     * The interval is pingFrequency seconds times 1000, so a pingFrequency of 30 gives one ping
     * every 30000 ms.
     */
    fun observeStartSession(): Flow<Boolean> {
        return sportGpsRepository.startSession().onEach {
            // Repeats every interval of the current session
            val intervalMs = sportGpsRepository.getCurrentSession().pingFrequency * 1000L
            // A new periodic job starts on every emission, and only the latest one is held here.
            sessionJob = CoroutineScope(Dispatchers.Default).launchPeriodicAsync(CoroutineStart.DEFAULT, intervalMs) {
                CoroutineScope(Dispatchers.Default).launch {
                    sportGpsRepository.ping()
                }
            }
        }
    }

    /**
     * The state is set to END before the chronometer pauses, so the next timer tick already sees
     * END and skips its update.
     */
    fun finishSession() {
        updateLocationState(SportGpsLocationState.END)
        chronometer.pause()
        sportGpsRepository.endCurrentSegment()
    }

    fun observeSessionOpen(): Flow<Boolean> {
        return sportGpsRepository.checkExistentSession()
    }

    /**
     * Clears the session, points, steps and instruction, then cancels both periodic jobs. Because
     * lastLocation becomes null, the first fix of a new session adds no distance.
     */
    fun reset() {
        sessionState.value = null
        lastSession.value = null
        sportGpsRepository.resetSession()
        lastLocation = null
        chronometer.reset()
        stepInstruction.value = null
        pathPoints.clear()
        steps.clear()
        segmentJob?.cancel()
        sessionJob?.cancel()
    }

    /**
     * Fetches the step entries between the two timestamps and sends their summed count as the
     * segment. After the send, it chains into ending the session, whose String result is what the
     * returned flow emits.
     */
    fun endSession(segmentStartAtSafe: Long, segmentEndAtSafe: Long): Flow<String> {
        return googleRepository.getStepsBetween(segmentStartAtSafe, segmentEndAtSafe)
            .flatMapMerge {
                // Entries with counts 1200 and 800 give 2000. An empty list gives 0.
                val totalSteps = it.steps.fold(0, { acc, step ->
                    acc + step.count
                })
                sportGpsRepository.sendSegment(totalSteps).flatMapMerge {
                    sportGpsRepository.endSession()
                }
            }
    }

    fun getCurrentSegment(): SportSegmentDomainEntity? {
        return sportGpsRepository.getCurrentSegment()
    }

    fun getCurrentDistance(): Double {
        return sportGpsRepository.getCurrentSession().distance
    }

    /**
     * Returns the activity id from the extras, or null when no extras were set.
     */
    fun getExtrasName(): String? {
        return extras?.activityId
    }

    /**
     * Returns the activity name from the extras, or null when no extras were set.
     */
    fun getExtrasDescription(): String? {
        return extras?.activityName
    }

    fun getExtras(): SportGpsIntentExtrasDomainEntity? {
        return extras
    }

    fun getStepInstructionFlow(): Flow<Pair<Double, String>?> {
        return stepInstructionFlow
    }

    fun getSteps(): List<Step> {
        return steps
    }

    fun getSession(): SportSessionDomainEntity {
        return sportGpsRepository.getCurrentSession()
    }

    fun getSessionFlow(): Flow<SportSessionDomainEntity?> {
        return sessionFlow
    }

    fun getLocationStateFlow(): Flow<SportGpsLocationState?> {
        return locationStateFlow
    }

    fun getSegmentPoints(): List<SportGpsLocationDomainEntity> {
        return sportGpsRepository.getCurrentSegment()?.path ?: emptyList()
    }

    /**
     * Returns false when there is no current segment, so only an existing segment with an empty
     * path counts as empty.
     */
    fun isSegmentEmpty(): Boolean {
        return sportGpsRepository.getCurrentSegment()?.path?.isEmpty() ?: false
    }

    /**
     * Fixes are ignored entirely while the repository state is NOT_STARTED.
     */
    fun onLocationChanged(newLocation: Location) {
        if (sportGpsRepository.getLocationState() != SportGpsLocationState.NOT_STARTED) {
            // With an accuracy of 35 m the fix counts as OK. At 80 m it is NO_GPS, so the point is
            // tagged NO_GPS and adds no distance.
            val gpsSignal = if (newLocation.accuracy <= 50) {
                SportGpsSignal.OK
            } else {
                SportGpsSignal.NO_GPS
            }
            val locationState =
                if (gpsSignal == SportGpsSignal.OK) sportGpsRepository.getLocationState() else SportGpsLocationState.NO_GPS

            // On the first fix lastLocation is null, so this block is skipped and the point is
            // built below without measuring distance.
            var point = lastLocation?.let { lastPoint ->
                val distanceFrom = distanceFrom(newLocation, lastPoint)

                // Skip repeated points and implausible jumps
                if (distanceFrom == 0F || distanceFrom > 400) {
                    // This return skips storing, the session refresh and step handling, and it
                    // leaves lastLocation unchanged. The next fix is measured against the same old
                    // point, so a single 450 m jump is dropped but later fixes can still be
                    // accepted.
                    return
                }

                if (locationState == SportGpsLocationState.START || locationState == SportGpsLocationState.RESUME) {
                    // A fix taken while paused is still stored as a path point, but its distance
                    // is not added.
                    sportGpsRepository.addDistance(distanceFrom)
                }

                createLocationEntity(newLocation, locationState)
            }

            if (point == null) {
                point = createLocationEntity(newLocation, locationState)
            }

            // Altitude is passed beside the point because the point entity carries no altitude.
            sportGpsRepository.updateLocation(point, newLocation.altitude)

            sessionState.value = sportGpsRepository.getCurrentSession()

            extras?.mode?.let { gpsMode ->
                if(gpsMode == SportGpsMode.ITINERARY) {
                    // Runs only when there is a point and at least one remaining step.
                    Utils.safeLet(
                        point,
                        steps.getOrNull(0)
                    ) { newLocationSafe, currentStepSafe ->
                        val results = FloatArray(2)
                        // Measures from the accepted point to the end of the current step. A
                        // result under 20 m moves on to the next step.
                        Location.distanceBetween(
                            newLocationSafe.latitude,
                            newLocationSafe.longitude,
                            currentStepSafe.endLocation.latitude,
                            currentStepSafe.endLocation.longitude,
                            results
                        )
                        // Advance to the next step once close enough to the current one
                        if (results[0] < 20) {
                            // After the last step is removed, firstOrNull gives null and the
                            // previous instruction stays published.
                            steps.removeAt(0)
                            steps.firstOrNull()?.let {
                                stepInstruction.value = Pair(
                                    it.distance.value.toDouble(),
                                    Html.fromHtml(
                                        it.htmlInstruction,
                                        Html.FROM_HTML_MODE_LEGACY
                                    ).toString()
                                )
                            }
                        }
                    }
                }
            }

            // Set only when the fix was accepted, so the next distance is measured from this
            // point.
            lastLocation = point
        }
    }

    /**
     * With PAUSE set, calculateDuration returns null and onLocationChanged stops adding distance
     * until resumeSession.
     */
    fun pauseSession() {
        updateLocationState(SportGpsLocationState.PAUSE)
        chronometer.pause()
    }

    /**
     * RESUME re-enables both duration updates and distance counting.
     */
    fun resumeSession() {
        updateLocationState(SportGpsLocationState.RESUME)
        chronometer.resume()
    }
}
