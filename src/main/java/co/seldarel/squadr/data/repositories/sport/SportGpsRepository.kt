/*
 * Keeps the live state of one sport session in memory: a mutable session entity and an ordered
 * list of segments, the last of which is the current one. startSession() fetches an id and ping
 * frequency from the data source, and startSession(activityId) opens a segment. updateLocation,
 * addDistance and setDuration then feed points and totals into that state. sendSegment copies the
 * totals into the segments and saves them, and endSession closes the session remotely. Remote
 * calls run on Dispatchers.IO and turn a failed result into an exception through getOrThrow.
 */
package co.seldarel.squadr.data.repositories.sport

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.data.interfaces.SportDataSource
import co.seldarel.squadr.data.mappers.sport.toDataEntities
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSegmentDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.domain.interfaces.SportGpsRepositorySource
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SportGpsRepository (
    private val sportSource: SportDataSource,
    private val preferences: SQRPreferences
    ) : SportGpsRepositorySource {

    /**
     * Order matters: endCurrentSegment, updateLocation, getCurrentSegment and checkExistentSession
     * all act on the last element.
     */
    private val segments: MutableList<SportSegmentDomainEntity> = mutableListOf()

    /**
     * Placeholder until startSession() succeeds: id "0", NOT_STARTED and zeroed counters, the same
     * values resetSession writes back.
     */
    private var session: SportSessionDomainEntity = SportSessionDomainEntity(
        "0",
        0,
        SportGpsLocationState.NOT_STARTED,
        0,
        0.0,
        null)

    override fun hasNoSegments(): Boolean {
        return segments.isEmpty()
    }

    override fun endCurrentSegment() {
        // Does nothing when no segment exists. It only stamps endAt and leaves the segment in the
        // list.
        this.segments.lastOrNull()?.endAt = OffsetDateTime.now(ZoneId.systemDefault())
    }

    override suspend fun ping() {
        // Uses whatever id the session holds, so before startSession() succeeds it sends "0".
        this.sportSource.pingSportSession(this.session.id)

    }

    override fun getCurrentSession(): SportSessionDomainEntity {
        return session
    }

    override fun startSession(activityId: String) {
        // Appends a segment that starts now with an empty path, no elevations and zero counters.
        // Earlier segments are kept, so each call makes the new one current.
        segments.add(SportSegmentDomainEntity(
            0,
            mutableListOf(),
            OffsetDateTime.now(ZoneId.systemDefault()),
            null,
            0,
            0,
            0,
            mutableListOf(),
            "",
            activityId))
    }

    override fun sendSegment(steps: Int): Flow<Boolean> = flow {
        // map is used only for its side effects and its result is discarded. Every segment gets
        // the same session-wide steps, duration and distance, so with two segments both carry the
        // full totals.
        this@SportGpsRepository.segments.map {
            // Only start, resume and end points make up the encoded path
            val latLngs: List<LatLng> = it.path.filter {
                it.pathType == SportGpsLocationState.START.value
                        || it.pathType == SportGpsLocationState.RESUME.value
                        || it.pathType == SportGpsLocationState.END.value
            }.map {
                LatLng(it.latitude, it.longitude)
            }

            it.steps = steps
            it.duration = this@SportGpsRepository.session.duration
            // Truncates toward zero, so 1234.9 metres becomes 1234.
            it.distance = this@SportGpsRepository.session.distance.toInt()
            it.polyline = PolyUtil.encode(latLngs)
        }

        // A failed save becomes an exception in the flow, and the collector receives that instead
        // of a value.
        val response = this@SportGpsRepository.sportSource.saveSportSegments(
            this@SportGpsRepository.session.id,
            this@SportGpsRepository.segments.toDataEntities()).getOrThrow()

        emit(response)
    }.flowOn(Dispatchers.IO)

    override fun getLocationState(): SportGpsLocationState {
        return session.state
    }

    override fun addDistance(distanceFromPreviousLocation: Float) {
        // Accumulates over every segment of the session and is cleared only by resetSession.
        session.distance += distanceFromPreviousLocation
    }

    override fun resetSession() {
        // Fields are overwritten in place, so an entity already returned by getCurrentSession sees
        // the reset too.
        session.id = "0"
        session.pingFrequency = 0
        session.state = SportGpsLocationState.NOT_STARTED
        session.duration = 0
        session.distance = 0.0
        session.newLocation = null

        this.segments.clear()
    }

    override fun getCurrentSegment(): SportSegmentDomainEntity? {
        return segments.lastOrNull()
    }

    override fun checkExistentSession(): Flow<Boolean> = flow {
        // True whenever any segment exists, whatever the session id or state.
        emit(this@SportGpsRepository.segments.lastOrNull() != null)
    }

    override fun updateLocation(newLocation: SportGpsLocationDomainEntity, newLocationElevation: Double) {
        // With no segment open, the point and its elevation are dropped but still become
        // newLocation.
        segments.lastOrNull()?.let {
            it.path.add(newLocation)
            // Keeps elevations index-aligned with path. For example, 12.5 is stored as 13.
            it.elevations.add(newLocationElevation.roundToLong())
        }

        session.newLocation = newLocation
    }

    override fun setDuration(duration: Long) {
        session.duration = duration
    }

    override fun endSession(): Flow<String> = flow {
        // The id is emitted only after the end succeeds. The session itself is not reset here.
        sportSource.endSportSession(session.id).getOrThrow()

        emit(session.id)
    }.flowOn(Dispatchers.IO)

    override fun startSession(): Flow<Boolean> = flow {
        // Only id and ping frequency are taken from the source. Duration, distance and segments
        // keep their old values unless resetSession ran first.
        val sessionDataEntity = sportSource.getSportSession().getOrThrow()

        session.id = sessionDataEntity.id
        session.pingFrequency = sessionDataEntity.pingFrequency
        // Set only after the fetch succeeded. If the fetch fails, the state stays as it was.
        session.state = SportGpsLocationState.START

        emit(true)
    }.flowOn(Dispatchers.IO)


    override fun setLocationState(state: SportGpsLocationState) {
        // Any state is accepted; transitions are not checked.
        session.state = state
    }
}
