package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.AuthDataSource
import co.seldarel.squadr.data.mappers.auth.toDomainList
import co.seldarel.squadr.data.mappers.auth.toRegisterDataEntity
import co.seldarel.squadr.data.mappers.auth.toTokenDomain
import co.seldarel.squadr.domain.entities.auth.OnBoardingDiscoverDomainEntity
import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.domain.entities.auth.TokenDomain
import co.seldarel.squadr.domain.interfaces.AuthRepositorySource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The session is the "token" preference, sent by the network layer with every request, and the
 * signed-in user's "user_id". A failed call is rethrown by getOrThrow to the collector, and
 * nothing is stored.
 */
class AuthRepository(
    private val preferences: SQRPreferences,
    private val authSource: AuthDataSource
) : AuthRepositorySource {

    override fun isAuthenticated(): Flow<Boolean> = flow {
        emit(preferences.all["token"] != null)
    }.flowOn(Dispatchers.IO)

    override fun login(email: String, password: String): Flow<TokenDomain> = flow {
        val token = authSource.login(email, password).getOrThrow()
        preferences.put("token", token.token)
        preferences.put("user_id", token.userId)
        emit(token.toTokenDomain())
    }.flowOn(Dispatchers.IO)

    /**
     * Removes the session keys only; the device's unique id and the white label stay.
     */
    override fun logout(): Flow<Boolean> = flow {
        preferences.clearSessionData(now = true)
        emit(true)
    }.flowOn(Dispatchers.IO)

    /**
     * A registration signs the new user in, like a login.
     */
    override fun register(register: RegisterDomainEntity): Flow<Boolean> = flow {
        val token = authSource.register(register.toRegisterDataEntity()).getOrThrow()
        preferences.put("token", token.token)
        preferences.put("user_id", token.userId)
        emit(true)
    }.flowOn(Dispatchers.IO)

    override fun requestPasswordReset(email: String): Flow<Boolean> = flow {
        emit(authSource.checkEmailExists(email).getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun getOnBoardingDiscover(): Flow<List<OnBoardingDiscoverDomainEntity>> = flow {
        emit(authSource.getOnBoardingDiscover().getOrThrow().toDomainList())
    }.flowOn(Dispatchers.IO)
}
