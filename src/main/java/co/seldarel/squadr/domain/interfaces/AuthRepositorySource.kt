/*
 * Declares authentication calls, each returning a Flow; login yields a token, while logout,
 * register and password reset yield only a Boolean.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.auth.OnBoardingDiscoverDomainEntity
import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.domain.entities.auth.TokenDomain
import kotlinx.coroutines.flow.Flow

interface AuthRepositorySource {

    /**
     * The answer comes through a Flow, so it is only available once the caller collects it.
     */
    fun isAuthenticated(): Flow<Boolean>
    fun login(email: String, password: String): Flow<TokenDomain>
    fun logout(): Flow<Boolean>
    fun register(register: RegisterDomainEntity): Flow<Boolean>
    fun requestPasswordReset(email: String): Flow<Boolean>
    fun getOnBoardingDiscover(): Flow<List<OnBoardingDiscoverDomainEntity>>
}
