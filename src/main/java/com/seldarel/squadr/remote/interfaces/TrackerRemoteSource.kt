/*
 * Declares the suspend calls for listing, linking and disconnecting fitness trackers, each
 * returning a Result. Fitbit and Strava linking takes two steps: exchange the authorisation code
 * for an auth entity, then pass that entity to the matching link call.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.tracker.FitbitAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.StravaAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.TrackerRemoteEntity

interface TrackerRemoteSource {
    suspend fun getTrackers(): Result<List<TrackerRemoteEntity>>
    /**
     * OAuth1 trackers link in one call, since the caller already holds the token and its secret.
     */
    suspend fun linkTrackerOAuth1(trackerId: String, accessToken: String,
            accessTokenSecret: String): Result<Boolean>
    suspend fun exchangeFitbitCode(clientId: String, clientSecret: String,
                                   redirectUri: String, code: String): Result<FitbitAuthRemoteEntity>

    suspend fun linkFitbit(trackerId: String, auth: FitbitAuthRemoteEntity): Result<Boolean>

    suspend fun exchangeStravaCode(clientId: String, clientSecret: String,
                                   code: String): Result<StravaAuthRemoteEntity>

    suspend fun linkStrava(trackerId: String, auth: StravaAuthRemoteEntity): Result<Boolean>

    suspend fun disconnectTracker(trackerId: String): Result<Boolean>
}
