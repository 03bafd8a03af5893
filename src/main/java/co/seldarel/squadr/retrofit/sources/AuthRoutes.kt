/*
 * Serves the sign-in side of AuthRemoteSource by turning each method into one request on the auth
 * service that serviceProvider returns, which BaseService's apiCall helpers wrap into a Result.
 * The route asks serviceProvider for the service on every call and keeps no other state, so its
 * methods may run in any order.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.auth.ForgotPasswordRemoteEntity
import com.seldarel.squadr.remote.entities.auth.Login
import com.seldarel.squadr.remote.entities.auth.OnBoardingDiscoverRemoteEntity
import com.seldarel.squadr.remote.entities.auth.RegisterRemoteEntity
import com.seldarel.squadr.remote.entities.auth.TokenRemoteEntity
import com.seldarel.squadr.remote.interfaces.AuthRemoteSource

class AuthRoutes(private val serviceProvider: ServiceProvider) : BaseService(), AuthRemoteSource {
    /**
     * The two strings are packed into a Login body, and a TokenRemoteEntity comes back inside the
     * Result.
     */
    override suspend fun login(email: String, password: String): Result<TokenRemoteEntity> =
        apiCall { serviceProvider.getAuthService().login(Login(email, password)) }

    /**
     * The caller builds the whole body, which is passed on unchanged and, like login, yields a
     * token entity.
     */
    override suspend fun register(registerBody: RegisterRemoteEntity): Result<TokenRemoteEntity> =
        apiCall { serviceProvider.getAuthService().register(registerBody) }

    /**
     * Asks for a password reset email: an email no account uses answers with an error.
     */
    override suspend fun isEmailRegistered(email: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getAuthService().forgotPassword(ForgotPasswordRemoteEntity(email)) }

    override suspend fun getOnBoardingDiscover(): Result<List<OnBoardingDiscoverRemoteEntity>> =
        apiCall { serviceProvider.getAuthService().getOnBoardingDiscover() }
}
