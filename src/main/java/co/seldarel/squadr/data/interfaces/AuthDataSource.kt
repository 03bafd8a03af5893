/*
 * Declares the sign-in calls: an email existence check, the onboarding discover pages, login and
 * registration, all as suspend calls that return a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.auth.OnBoardingDiscoverDataEntity
import co.seldarel.squadr.data.entities.auth.RegisterDataEntity
import co.seldarel.squadr.data.entities.auth.TokenDataEntity

interface AuthDataSource {

    suspend fun checkEmailExists(email: String): Result<Boolean>

    suspend fun getOnBoardingDiscover(): Result<List<OnBoardingDiscoverDataEntity>>

    /**
     * Login and register both yield a TokenDataEntity, so both paths end in the same signed-in
     * state.
     */
    suspend fun login(email: String, password: String): Result<TokenDataEntity>

    suspend fun register(register: RegisterDataEntity): Result<TokenDataEntity>

}
