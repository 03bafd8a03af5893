package co.seldarel.squadr.domain.usecases

import android.content.Intent
import co.seldarel.squadr.domain.entities.tracker.TrackerDomainEntity
import co.seldarel.squadr.domain.interfaces.TrackerRepositorySource
import kotlinx.coroutines.flow.Flow

class TrackerUseCase(private val trackerRepository: TrackerRepositorySource) {

    /**
     * Whether the intent opens the app through the given deep link, e.g. on the way back from a
     * tracker's authorisation page.
     */
    fun isDeepLink(intent: Intent?, deepLink: String): Boolean =
        intent?.data?.toString()?.startsWith(deepLink) == true

    fun getTrackers(): Flow<List<TrackerDomainEntity>> = trackerRepository.getTrackers()

    fun connectTracker(tracker: TrackerDomainEntity, code: String, redirectUri: String): Flow<Boolean> =
        trackerRepository.connectTracker(tracker, code, redirectUri)

    fun disconnectTracker(trackerId: String): Flow<Boolean> = trackerRepository.disconnectTracker(trackerId)
}
