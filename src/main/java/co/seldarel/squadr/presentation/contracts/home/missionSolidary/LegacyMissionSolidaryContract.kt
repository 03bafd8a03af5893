/*
 * Defines events, a single-field State and an error effect for a mission screen. Success carries a
 * LegacyChallengePresentationEntity, and failures go only through Effect.ShowError.
 */
package co.seldarel.squadr.presentation.contracts.home.missionSolidary

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity

/**
 * Because of this annotation, referencing the class raises compiler warnings.
 * MissionSolidaryContract in the same package covers the same feature.
 */
@Deprecated("This contract is deprecated.")
class LegacyMissionSolidaryContract {

    sealed class Event : UiEvent {
        object TrackView: Event()
        object GetMissionSolidary : Event()
    }

    /**
     * The field is named challengeState, although its type is MissionSolidaryState.
     */
    data class State(
        val challengeState: MissionSolidaryState,
    ) : UiState

    sealed class MissionSolidaryState {
        object Idle : MissionSolidaryState()
        object Loading : MissionSolidaryState()
        data class Success(val challenge: LegacyChallengePresentationEntity) : MissionSolidaryState()
    }

    sealed class Effect : UiEffect {
        data class ShowError(val error: SQDError) : Effect()
    }
}
