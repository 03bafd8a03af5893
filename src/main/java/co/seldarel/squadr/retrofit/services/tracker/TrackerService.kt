/*
 * Retrofit calls on the app's API that list, link and remove the user's trackers, each tracker
 * addressed by its {trackerId} path segment.
 */
package co.seldarel.squadr.retrofit.services.tracker

import com.seldarel.squadr.remote.entities.tracker.FitbitAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.StravaAuthRemoteEntity
import com.seldarel.squadr.remote.entities.tracker.TrackerRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user's activity trackers, on the app's API.
 */
interface TrackerService {
    @GET("2.0/my/trackers")
    suspend fun getTrackers(): Response<List<TrackerRemoteEntity>>

    /**
     * An OAuth 1 link sends its values as a flat string map in the JSON body.
     */
    @POST("2.0/my/trackers/{trackerId}/oauth1")
    suspend fun linkTrackerOAuth1(@Path("trackerId") trackerId: String, @Body body: Map<String, String>): Response<Void>

    /**
     * Strava and Fitbit links post the same entity types that StravaService and FitbitService
     * return from their code exchanges.
     */
    @POST("2.0/my/trackers/{trackerId}/strava")
    suspend fun linkStrava(@Path("trackerId") trackerId: String, @Body auth: StravaAuthRemoteEntity): Response<Void>

    @POST("2.0/my/trackers/{trackerId}/fitbit")
    suspend fun linkFitbit(@Path("trackerId") trackerId: String, @Body auth: FitbitAuthRemoteEntity): Response<Void>

    /**
     * Only the status matters here, as with the link calls.
     */
    @DELETE("2.0/my/trackers/{trackerId}")
    suspend fun disconnectTracker(@Path("trackerId") trackerId: String): Response<Void>
}
