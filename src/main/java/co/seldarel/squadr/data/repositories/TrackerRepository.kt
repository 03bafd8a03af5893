/*
 * Lists the user's trackers and links or unlinks them, each as a cold flow on the IO dispatcher.
 * Linking exchanges the authorisation code for the service's auth through the source, then saves
 * that auth under the tracker's id.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.TrackerType
import co.seldarel.squadr.data.interfaces.TrackerDataSource
import co.seldarel.squadr.domain.entities.tracker.TrackerDomainEntity
import co.seldarel.squadr.domain.interfaces.TrackerRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The trackers the user can link. Strava and Fitbit are linked with the tokens their own services
 * give for the code of the authorisation page; the others are not linked from the app.
 */
class TrackerRepository(
    private val trackerSource: TrackerDataSource,
    private val preferences: SQRPreferences
) : TrackerRepositorySource {

    override fun getTrackers(): Flow<List<TrackerDomainEntity>> = flow {
        emit(trackerSource.getTrackers().getOrThrow().map {
            // The type comes from matching the tracker id case-insensitively against TrackerType
            // names; for example, "strava" gives STRAVA. An id that matches no name falls back to
            // GARMIN.
            TrackerDomainEntity(
                id = it.id,
                name = it.id,
                type = TrackerType.values().firstOrNull { type -> type.name.equals(it.id, ignoreCase = true) } ?: TrackerType.GARMIN,
                address = it.notes.orEmpty(),
                serial = "",
                isActive = it.isActive,
                clientId = it.clientId,
                clientSecret = it.clientSecret,
                authorizationUri = it.authorizationUri
            )
        })
    }.flowOn(Dispatchers.IO)

    override fun connectTracker(tracker: TrackerDomainEntity, code: String, redirectUri: String): Flow<Boolean> = flow {
        // Missing client credentials are sent as empty strings rather than stopping the call.
        val clientId = tracker.clientId.orEmpty()
        val clientSecret = tracker.clientSecret.orEmpty()
        val linked = when (tracker.type) {
            // If the code exchange fails, it throws before anything is saved. Fitbit's exchange
            // also needs the redirectUri.
            TrackerType.STRAVA -> trackerSource.saveStravaAuth(
                tracker.id, trackerSource.getStravaAuth(clientId, clientSecret, code).getOrThrow()
            )
            TrackerType.FITBIT -> trackerSource.saveFitbitAuth(
                tracker.id, trackerSource.getFitbitAuth(clientId, clientSecret, redirectUri, code).getOrThrow()
            )
            // GARMIN, which also covers unrecognised ids, links nothing and emits false without
            // calling the source.
            TrackerType.GARMIN -> Result.success(false)
        }
        // A failed save throws here; otherwise the save's Boolean is emitted.
        emit(linked.getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun disconnectTracker(trackerId: String): Flow<Boolean> = flow {
        emit(trackerSource.disconnectTracker(trackerId).getOrThrow())
    }.flowOn(Dispatchers.IO)
}
