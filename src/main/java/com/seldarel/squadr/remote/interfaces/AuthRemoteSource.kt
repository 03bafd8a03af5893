/*
 * Declares the suspend authentication calls: login and register both yield a TokenRemoteEntity,
 * isEmailRegistered yields a Boolean, and onboarding discover content comes back as a list.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.auth.OnBoardingDiscoverRemoteEntity
import com.seldarel.squadr.remote.entities.auth.RegisterRemoteEntity
import com.seldarel.squadr.remote.entities.auth.TokenRemoteEntity

interface AuthRemoteSource {
    suspend fun login(email: String, password: String) : Result<TokenRemoteEntity>
    suspend fun register(registerBody: RegisterRemoteEntity): Result<TokenRemoteEntity>
    suspend fun isEmailRegistered(email: String): Result<Boolean>
    suspend fun getOnBoardingDiscover(): Result<List<OnBoardingDiscoverRemoteEntity>>
}
