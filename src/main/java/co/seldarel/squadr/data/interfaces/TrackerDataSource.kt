/*
 * Declares the fitness tracker calls: list trackers, exchange authorization codes for Strava and
 * Fitbit auth entities, save those entities or raw credentials for a tracker, and disconnect one.
 * The auth entity from each get call is the input of the matching save call, so the get must
 * succeed before the save. Each is a suspend call returning a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.tracker.FitbitAuthDataEntity
import co.seldarel.squadr.data.entities.tracker.StravaAuthDataEntity
import co.seldarel.squadr.data.entities.tracker.TrackerDataEntity

interface TrackerDataSource {

    suspend fun getTrackers(): Result<List<TrackerDataEntity>>

    /**
     * Exchanges a client id, client secret and code for a StravaAuthDataEntity, which
     * saveStravaAuth stores against a trackerId.
     */
    suspend fun getStravaAuth(clientId: String, clientSecret: String, code: String): Result<StravaAuthDataEntity>

    suspend fun saveStravaAuth(trackerId: String, auth: StravaAuthDataEntity): Result<Boolean>

    /**
     * Also needs a redirectUri, which the Strava exchange does not take.
     */
    suspend fun getFitbitAuth(
        clientId: String,
        clientSecret: String,
        redirectUri: String,
        code: String
    ): Result<FitbitAuthDataEntity>

    suspend fun saveFitbitAuth(
        trackerId: String,
        auth: FitbitAuthDataEntity
    ): Result<Boolean>

    /**
     * Stores a raw access token and token secret without an auth entity.
     */
    suspend fun saveTrackerCredentials(
        trackerId: String,
        accessToken: String,
        accessTokenSecret: String
    ): Result<Boolean>

    /**
     * Needs only the trackerId, and reports success as a Boolean.
     */
    suspend fun disconnectTracker(
        trackerId: String
    ): Result<Boolean>

}
