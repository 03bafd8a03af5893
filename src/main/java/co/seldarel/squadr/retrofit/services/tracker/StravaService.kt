/*
 * Exchanges an authorization code for Strava tokens, with every value sent as a query parameter on
 * the POST.
 */
package co.seldarel.squadr.retrofit.services.tracker

import com.seldarel.squadr.remote.entities.tracker.StravaAuthRemoteEntity
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Strava's OAuth token endpoint, on its own base URL (StravaNetwork).
 */
interface StravaService {
    /**
     * Unlike Fitbit, no redirect URI is sent. grantType defaults to "authorization_code".
     */
    @POST("oauth/token")
    suspend fun exchangeCode(@Query("client_id") clientId: String, @Query("client_secret") clientSecret: String,
                             @Query("code") code: String,
                             @Query("grant_type") grantType: String = "authorization_code"): Response<StravaAuthRemoteEntity>
}
