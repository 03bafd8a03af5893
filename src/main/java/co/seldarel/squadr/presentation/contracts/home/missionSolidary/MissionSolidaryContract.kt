/*
 * Defines the events, state and effects for a mission screen that loads a list. Unlike the other
 * contracts here, it can also request navigation as an effect. The State wraps one
 * MissionSolidaryState.
 */
package co.seldarel.squadr.presentation.contracts.home.missionSolidary

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity

class MissionSolidaryContract {

    sealed class Event : UiEvent {
        object TrackView : Event()
        /**
         * Unlike the legacy contract's parameterless event, this one carries a history Boolean.
         */
        data class GetMissionSolidary(val history: Boolean) : Event()
        object GoToMissionSolidaryHistoryView : Event()
    }

    data class State(
        val missionSolidaryState: MissionSolidaryState
    ) : UiState

    sealed class MissionSolidaryState {
        object Idle : MissionSolidaryState()
        object Loading : MissionSolidaryState()
        /**
         * Because Success holds a list, an empty list is still a loaded result, distinct from Idle
         * and Loading.
         */
        data class Success(val missionSolidary: List<MissionSolidaryPresentationEntity>) :
            MissionSolidaryState()
    }

    sealed class Effect : UiEffect {
        data class ShowError(val error: SQDError) : Effect()
        /**
         * This is the only effect in these contracts besides ShowError, and it carries a
         * NavigationWithAnimation.
         */
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
    }
}
