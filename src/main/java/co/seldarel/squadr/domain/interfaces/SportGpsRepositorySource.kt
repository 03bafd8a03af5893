/*
 * Declares a GPS sport session store. Its setters take duration, distance, location and location
 * state synchronously, while ending a session, checking for one, sending segments and the
 * no-argument start return Flows.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSegmentDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import kotlinx.coroutines.flow.Flow

interface SportGpsRepositorySource {

    fun hasNoSegments(): Boolean
    fun getLocationState(): SportGpsLocationState
    fun endCurrentSegment()
    /**
     * Only ping suspends, so it must be called from a coroutine.
     */
    suspend fun ping()
    fun resetSession()
    fun endSession(): Flow<String>
    fun checkExistentSession(): Flow<Boolean>
    /**
     * There are two startSession overloads: this one returns a Flow, while the one taking an
     * activity id returns nothing.
     */
    fun startSession(): Flow<Boolean>
    fun setLocationState(state: SportGpsLocationState)
    fun startSession(activityId: String)
    fun getCurrentSession(): SportSessionDomainEntity
    /**
     * Unlike getCurrentSession, the segment is nullable, so callers must handle there being none.
     */
    fun getCurrentSegment(): SportSegmentDomainEntity?
    fun setDuration(duration: Long)
    fun addDistance(distanceFromPreviousLocation: Float)
    fun updateLocation(newLocation: SportGpsLocationDomainEntity, newLocationElevation: Double)
    fun sendSegment(steps: Int): Flow<Boolean>

}
