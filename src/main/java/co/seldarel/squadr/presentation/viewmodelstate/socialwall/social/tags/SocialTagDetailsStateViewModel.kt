/*
 * Keeps the social tag details screen in its Idle state and turns incoming events into analytics
 * calls. The screen sends TrackView and TrackEvent events through the base flow view model, and no
 * event here changes state or emits an effect.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags

import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.socialwall.SocialTagDetailsContract
import co.seldarel.squadr.presentation.contracts.socialwall.SocialTagDetailsContract.Effect
import co.seldarel.squadr.presentation.contracts.socialwall.SocialTagDetailsContract.Event
import co.seldarel.squadr.presentation.contracts.socialwall.SocialTagDetailsContract.State
import co.seldarel.squadr.presentation.utils.ResourcesManager

class SocialTagDetailsStateViewModel(
    val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<Event, State, Effect>() {

    /**
     * The screen always starts in Idle, and the events handled below never move it out of that
     * state.
     */
    override fun createInitialState(): State = State(SocialTagDetailsContract.SocialTagDetailsState.Idle)

    override fun handleEvent(event: Event) {
        // Each branch only forwards to analytics, so state observers are never notified by these
        // events.
        when(event) {
            is Event.TrackView ->  {
                analyticsUseCase.trackView(SQDAnalyticsView.SOCIAL_TAG_DETAILS)
            }
            is Event.TrackEvent -> {
                analyticsUseCase.trackEvent(event.event)
            }
        }
    }
}
