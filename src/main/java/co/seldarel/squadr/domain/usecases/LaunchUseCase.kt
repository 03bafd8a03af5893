/*
 * Groups the checks made at app launch: register status, environment name and the value of
 * getAppVersion() are read directly, while the white-label and user-status results are flows
 * chained with flatMapMerge. An upstream emission only starts the next repository call. Inner
 * flows started by earlier emissions keep running rather than being cancelled, and their outputs
 * interleave.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.domain.entities.environment.WhiteLabelDomainEntity
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.domain.interfaces.AuthRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

/**
 * flatMapMerge is marked FlowPreview, so the class opts in to use it.
 */
@OptIn(FlowPreview::class)
class LaunchUseCase(
    private val authRepository: AuthRepositorySource,
    private val environmentRepository: EnvironmentRepositorySource,
    private val userRepository: UserRepositorySource,
) {
    fun getRegisterStatus(): RegisterStatus = environmentRepository.getRegisterStatus()

    /**
     * Every emission of observeAppUpdateRequired starts another getWhiteLabel flow, whatever its
     * value, and all started flows feed the one returned stream.
     */
    fun getWhiteLabel(): Flow<WhiteLabelDomainEntity?> =
        environmentRepository.observeAppUpdateRequired().flatMapMerge {
            environmentRepository.getWhiteLabel()
        }

    fun getEnvironmentName(): String = environmentRepository.getEnvironmentName()

    fun getEnvironmentUrl(): String? = environmentRepository.getAppVersion()

    /**
     * Emits null when the boolean from isAuthenticated() is false. When it is true, each step's
     * emission only triggers the next step; the values themselves are discarded.
     */
    fun isAuth(userLanguage: String): Flow<UserStatusDomainEntity?> =
        authRepository.isAuthenticated().flatMapMerge { isAuth ->
            if (isAuth) {
                environmentRepository.observeMaintenanceMode().flatMapMerge {
                    // Only the language field is filled in; the other three constructor arguments
                    // are passed as null.
                    userRepository.updateUser(UserEditDomainEntity(null, null, null, userLanguage))
                }.flatMapMerge {
                    userRepository.getUserStatus()
                }
            } else {
                flow<UserStatusDomainEntity?> { emit(null) }
            }
        }
}
