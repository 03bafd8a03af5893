/*
 * View model for the screen shown after a team is created; it only reports that view to analytics
 * when the view calls trackSuccessView.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.success

import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * The team created screen only records that it was seen.
 */
class OnBoardingTeamCreationSuccessStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Each call records one more view of ONBOARDING_TEAM_CREATE, so it should run once per
     * display.
     */
    fun trackSuccessView() {
        analyticsUseCase.trackView(screen = SQDAnalyticsView.ONBOARDING_TEAM_CREATE)
    }
}
