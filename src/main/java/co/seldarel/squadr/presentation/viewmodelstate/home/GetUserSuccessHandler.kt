package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.presentation.mappers.user.information.mapUserToPresentation

/**
 * Maps the user's multiplier to three boost flags for multipliers 1 to 3. For example, 2 posts (true,
 * true, false). Any other multiplier posts all false.
 */
internal class GetUserSuccessHandler(private val viewModel: LegacyHomeStateViewModel) :
        (UserDomainEntity) -> Unit {
    override fun invoke(user: UserDomainEntity) {
        val (level2, level3, level4) = when (user.mapUserToPresentation(viewModel.resourcesManager).multiplier) {
            1 -> {
                Triple(true, false, false)
            }
            2 -> {
                Triple(true, true, false)
            }
            3 -> {
                Triple(true, true, true)
            }
            else -> {
                Triple(false, false, false)
            }
        }
        // postValue may be called off the main thread. Only the latest pending value reaches
        // observers.
        viewModel.boostFlagsSource.postValue(Triple(level2, level3, level4))
    }
}
