/*
 * Links fitness trackers for TrackerRemoteSource using three services from serviceProvider: the
 * tracker service, plus separate Fitbit and Strava services. The auth entity that each exchange
 * method returns is the type its link method takes. OAuth1 trackers skip the exchange and link
 * with a token pair. Reads and exchanges return decoded entities, while link and disconnect calls
 * return Result<Boolean>.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.tracker.FitbitAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.StravaAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.TrackerRemoteEntity
import com.seldarel.squadr.remote.interfaces.TrackerRemoteSource

/**
 * The codes are exchanged on Strava's and Fitbit's own services; the trackers are linked on the
 * app's API.
 */
class TrackerRoutes(private val serviceProvider: ServiceProvider) : BaseService(), TrackerRemoteSource {
    override suspend fun getTrackers(): Result<List<TrackerRemoteEntity>> = apiCall { serviceProvider.getTrackerService().getTrackers() }

    override suspend fun linkTrackerOAuth1(trackerId: String, accessToken: String, accessTokenSecret: String): Result<Boolean> =
        apiCallIgnoreResponseBody {
            // The token pair travels as a plain map rather than an entity class, so the keys
            // accessToken and accessTokenSecret are the names sent.
            serviceProvider.getTrackerService()
                .linkTrackerOAuth1(trackerId, mapOf("accessToken" to accessToken, "accessTokenSecret" to accessTokenSecret))
        }

    /**
     * The Fitbit exchange also needs redirectUri, which the Strava exchange does not, and all four
     * strings go unchanged to the Fitbit service.
     */
    override suspend fun exchangeFitbitCode(clientId: String, clientSecret: String, redirectUri: String, code: String): Result<FitbitAuthRemoteEntity> =
        apiCall { serviceProvider.getFitbitService().exchangeCode(clientId, clientSecret, redirectUri, code) }

    override suspend fun linkFitbit(trackerId: String, auth: FitbitAuthRemoteEntity): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTrackerService().linkFitbit(trackerId, auth) }

    override suspend fun exchangeStravaCode(clientId: String, clientSecret: String, code: String): Result<StravaAuthRemoteEntity> =
        apiCall { serviceProvider.getStravaService().exchangeCode(clientId, clientSecret, code) }

    override suspend fun linkStrava(trackerId: String, auth: StravaAuthRemoteEntity): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTrackerService().linkStrava(trackerId, auth) }

    override suspend fun disconnectTracker(trackerId: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTrackerService().disconnectTracker(trackerId) }
}
