/*
 * Sends auth, email-check and onboarding calls to the remote source and converts each successful
 * payload into data-layer entities. A failed remote Result stays a failure. Because mapCatching is
 * used, an exception thrown while mapping also becomes a failure and is not thrown to the caller.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.auth.OnBoardingDiscoverDataEntity
import co.seldarel.squadr.data.entities.auth.RegisterDataEntity
import co.seldarel.squadr.data.entities.auth.TokenDataEntity
import co.seldarel.squadr.data.interfaces.AuthDataSource
import com.seldarel.squadr.remote.interfaces.AuthRemoteSource
import com.seldarel.squadr.remote.mappers.auth.LoginRemoteMapper
import com.seldarel.squadr.remote.mappers.auth.toDataEntities
import com.seldarel.squadr.remote.mappers.auth.toRegisterRemoteEntity

class AuthSource(
    private val remote: AuthRemoteSource
): AuthDataSource {

    /**
     * Each call builds a new LoginRemoteMapper to turn the returned token into a TokenDataEntity.
     */
    override suspend fun login(email: String, password: String): Result<TokenDataEntity> {
        return remote.login(email,password).mapCatching {
            token ->
            LoginRemoteMapper().map(token)
        }
    }

    override suspend fun register(register: RegisterDataEntity): Result<TokenDataEntity> {
        // The registration is converted before the request, so an exception thrown here is not
        // caught by mapCatching.
        val mapToRemoteEntity = register.toRegisterRemoteEntity()
        return remote.register(mapToRemoteEntity).mapCatching {
            token -> LoginRemoteMapper().map(token)
        }
    }

    override suspend fun checkEmailExists(email: String): Result<Boolean> {
        // The remote boolean passes through unchanged.
        return remote.isEmailRegistered(email).mapCatching { if (it) true else false }
    }

    override suspend fun getOnBoardingDiscover(): Result<List<OnBoardingDiscoverDataEntity>> {
        return remote.getOnBoardingDiscover().mapCatching { it.toDataEntities() }
    }

}
