/*
 * Exchanges an authorization code for Fitbit tokens. Every value, including the redirect URI, goes
 * as a query parameter on the POST.
 */
package co.seldarel.squadr.retrofit.services.tracker

import com.seldarel.squadr.remote.entities.tracker.FitbitAuthRemoteEntity
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Fitbit's OAuth 2 token endpoint, on its own base URL (FitbitNetwork).
 */
interface FitbitService {
    /**
     * grantType defaults to "authorization_code", so callers pass only the other four values.
     */
    @POST("oauth2/token")
    suspend fun exchangeCode(@Query("client_id") clientId: String, @Query("client_secret") clientSecret: String,
                             @Query("redirect_uri") redirectUri: String, @Query("code") code: String,
                             @Query("grant_type") grantType: String = "authorization_code"): Response<FitbitAuthRemoteEntity>
}
