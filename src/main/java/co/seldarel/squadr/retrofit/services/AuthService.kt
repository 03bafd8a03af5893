/*
 * Declares the Retrofit authentication endpoints. Register and login return a token entity,
 * forgotPassword returns only a status, and the onboarding discover list comes from the 3.0 API.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.auth.ForgotPasswordRemoteEntity
import com.seldarel.squadr.remote.entities.auth.Login
import com.seldarel.squadr.remote.entities.auth.OnBoardingDiscoverRemoteEntity
import com.seldarel.squadr.remote.entities.auth.RegisterRemoteEntity
import com.seldarel.squadr.remote.entities.auth.TokenRemoteEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {

    @POST("2.0/auth/forgot-password")
    suspend fun forgotPassword(@Body body: ForgotPasswordRemoteEntity): Response<Void>

    @POST("2.0/auth/register")
    suspend fun register(@Body body: RegisterRemoteEntity): Response<TokenRemoteEntity>

    /**
     * Login goes through the same client, whose network interceptor sends "Bearer " with an empty
     * token when none is stored yet.
     */
    @POST("2.0/auth/login")
    suspend fun login(@Body body: Login): Response<TokenRemoteEntity>

    @GET("3.0/onboarding/discover")
    suspend fun getOnBoardingDiscover(): Response<List<OnBoardingDiscoverRemoteEntity>>

}
