package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.tracker.TrackerDomainEntity
import kotlinx.coroutines.flow.Flow

interface TrackerRepositorySource {
    fun getTrackers(): Flow<List<TrackerDomainEntity>>

    /**
     * Exchanges the code the tracker's authorisation page returned and links the tracker with it.
     */
    fun connectTracker(tracker: TrackerDomainEntity, code: String, redirectUri: String): Flow<Boolean>

    fun disconnectTracker(trackerId: String): Flow<Boolean>
}
