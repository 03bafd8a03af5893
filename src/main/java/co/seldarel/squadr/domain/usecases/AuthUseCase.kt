/*
 * Coordinates the auth, environment, user and notification repositories for sign-in, sign-up,
 * sign-out and related lookups. Most methods call a single repository and return its result.
 * logOut, postLogin and register chain repository flows with flatMapMerge, so each step starts
 * when the step before it emits. In these chains the emitted values are not inspected: any
 * emission moves on to the next step, and an error stops the chain.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.domain.entities.auth.OnBoardingDiscoverDomainEntity
import co.seldarel.squadr.domain.entities.auth.RegisterDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.domain.interfaces.AuthRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.NotificationRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

open class AuthUseCase(private val authRepository: AuthRepositorySource,
                       private val environmentRepository: EnvironmentRepositorySource,
                       private val userRepository: UserRepositorySource,
                       private val notificationRepository: NotificationRepositorySource) {

    fun getGroups(spaceId: String): Flow<List<GroupDomainEntity>> {
        return environmentRepository.getGroups(spaceId)
    }

    fun getOnBoardingDiscover(): Flow<List<OnBoardingDiscoverDomainEntity>> {
        return authRepository.getOnBoardingDiscover()
    }

    /**
     * This call and getCurrentEnvironment return plain values directly, not flows.
     */
    fun getRegisterStatus(): RegisterStatus {
        return environmentRepository.getRegisterStatus()
    }

    fun fetchByCode(code: String): Flow<String> {
        return environmentRepository.getTranslation(code)
    }

    fun getCurrentEnvironment(): String {
        return environmentRepository.getEnvironmentName()
    }

    /**
     * The device's notification token is unregistered first, then the session is closed.
     */
    fun logOut(): Flow<Boolean> {
        // The token deletion's emitted value is ignored. If that flow completes without emitting,
        // logout is never called.
        return notificationRepository.deleteNotificationToken()
                .flatMapMerge { authRepository.logout() }
    }

    /**
     * This delegates to the repository's password-reset request with the email. The Boolean is
     * whatever that request emits.
     */
    fun checkEmailExists(email: String): Flow<Boolean> {
        return authRepository.requestPasswordReset(email)
    }

    fun postLogin(email: String, password: String, userLanguage: String): Flow<UserStatusDomainEntity> {
        // The steps run in order: login, then maintenance mode, then saving the user's language,
        // then fetching the user status. Each emission of the maintenance-mode flow starts a new
        // language update and status fetch, so several emissions produce several statuses.
        return authRepository.login(email, password)
                .flatMapMerge { environmentRepository.observeMaintenanceMode() }
                .flatMapMerge { userRepository.updateUser(UserEditDomainEntity(language = userLanguage))  }
                .flatMapMerge { userRepository.getUserStatus() }
    }

    fun register(register: RegisterDomainEntity, userLanguage: String): Flow<Boolean> {
        // This follows the same chain as postLogin but stops after the language update, so the
        // returned Boolean is whatever updateUser emits.
        return authRepository.register(register)
                .flatMapMerge { environmentRepository.observeMaintenanceMode() }
                .flatMapMerge { userRepository.updateUser(UserEditDomainEntity(language = userLanguage)) }
    }
}
