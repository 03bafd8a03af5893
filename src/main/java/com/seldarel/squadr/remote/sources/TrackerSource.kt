/*
 * Adapts TrackerRemoteSource to TrackerDataSource for linking trackers. Strava and Fitbit codes
 * are exchanged for tokens that come back as data entities. Saving converts those same entities
 * back to the remote form before linking them to a tracker id.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.tracker.FitbitAuthDataEntity
import co.seldarel.squadr.data.entities.tracker.StravaAuthDataEntity
import co.seldarel.squadr.data.entities.tracker.TrackerDataEntity
import co.seldarel.squadr.data.interfaces.TrackerDataSource
import com.seldarel.squadr.remote.interfaces.TrackerRemoteSource
import com.seldarel.squadr.remote.mappers.tracker.toFitbitAuthDataEntity
import com.seldarel.squadr.remote.mappers.tracker.toFitbitAuthRemoteEntity
import com.seldarel.squadr.remote.mappers.tracker.toStravaAuthDataEntity
import com.seldarel.squadr.remote.mappers.tracker.toStravaAuthRemoteEntity
import com.seldarel.squadr.remote.mappers.tracker.toTrackerDataEntities

class TrackerSource(private val remote: TrackerRemoteSource) : TrackerDataSource {

    override suspend fun getTrackers(): Result<List<TrackerDataEntity>> = remote.getTrackers().mapCatching { it.toTrackerDataEntities() }

    /**
     * Exchanges an authorization code for Strava tokens using the client id and secret passed in
     * by the caller.
     */
    override suspend fun getStravaAuth(clientId: String, clientSecret: String, code: String): Result<StravaAuthDataEntity> =
        remote.exchangeStravaCode(clientId, clientSecret, code).mapCatching { it.toStravaAuthDataEntity() }

    /**
     * toStravaAuthRemoteEntity copies the same fields that getStravaAuth read, so tokens from that
     * call can be saved unchanged.
     */
    override suspend fun saveStravaAuth(trackerId: String, auth: StravaAuthDataEntity): Result<Boolean> =
        remote.linkStrava(trackerId, auth.toStravaAuthRemoteEntity())

    /**
     * Unlike the Strava exchange, this one also forwards a redirect URI.
     */
    override suspend fun getFitbitAuth(clientId: String, clientSecret: String, redirectUri: String, code: String): Result<FitbitAuthDataEntity> =
        remote.exchangeFitbitCode(clientId, clientSecret, redirectUri, code).mapCatching { it.toFitbitAuthDataEntity() }

    override suspend fun saveFitbitAuth(trackerId: String, auth: FitbitAuthDataEntity): Result<Boolean> =
        remote.linkFitbit(trackerId, auth.toFitbitAuthRemoteEntity())

    /**
     * Sends the access token and its secret as two plain strings, with no conversion.
     */
    override suspend fun saveTrackerCredentials(trackerId: String, accessToken: String, accessTokenSecret: String): Result<Boolean> =
        remote.linkTrackerOAuth1(trackerId, accessToken, accessTokenSecret)

    /**
     * Returns the remote Result unchanged.
     */
    override suspend fun disconnectTracker(trackerId: String): Result<Boolean> = remote.disconnectTracker(trackerId)
}
