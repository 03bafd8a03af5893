/*
 * Loads one legacy challenge for display and records a view event, following an event-in,
 * state-and-effect-out pattern. handleEvent either sends the view to analytics or starts a load.
 * The load collects a result stream and moves challengeState from Idle to Loading to Success. A
 * failure goes out as a one-time error effect and leaves state alone. Nothing loads until a
 * GetMissionSolidary event is sent.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChallengeUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.LegacyMissionSolidaryContract
import co.seldarel.squadr.presentation.mappers.challenge.toChallengePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

@Deprecated(message = "Legacy mission solidary is no longer required.")
class LegacyMissionSolidaryStateViewModel(
    val resourcesManager: ResourcesManager,
    private val challengeUseCase: ChallengeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModelWithFlow<LegacyMissionSolidaryContract.Event, LegacyMissionSolidaryContract.State, LegacyMissionSolidaryContract.Effect>() {

    /**
     * challengeState starts Idle, so the screen shows no challenge and no spinner until a load is
     * requested.
     */
    override fun createInitialState(): LegacyMissionSolidaryContract.State {
        return LegacyMissionSolidaryContract.State(
            challengeState = LegacyMissionSolidaryContract.MissionSolidaryState.Idle
        )
    }

    override fun handleEvent(event: LegacyMissionSolidaryContract.Event) {
        when (event) {
            is LegacyMissionSolidaryContract.Event.TrackView -> analyticsUseCase.trackView(SQDAnalyticsView.GLOBAL_MISSION)
            is LegacyMissionSolidaryContract.Event.GetMissionSolidary -> getMissionSolidary()
        }
    }

    private fun getMissionSolidary() {
        // The collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared; each GetMissionSolidary event starts a separate collection.
        viewModelScope.launch {
            challengeUseCase.getLegacyChallenge().collectResult(
                onLoading = {
                    setState {
                        copy(challengeState = LegacyMissionSolidaryContract.MissionSolidaryState.Loading)
                    }
                },
                onSuccess = { missionSolidary ->
                    val missionSolidaryPresentationEntity = missionSolidary.toChallengePresentationEntity(
                        preferences = resourcesManager.getPreferencesManager(),
                        resourcesManager = resourcesManager
                    )

                    setState {
                        // The domain challenge is mapped to a presentation entity first, using the
                        // preferences and resources that resourcesManager provides.
                        copy(challengeState = LegacyMissionSolidaryContract.MissionSolidaryState.Success(missionSolidaryPresentationEntity))
                    }
                },
                onError = {
                    val error = (it as? SQDException)?.error ?: SQDError()

                    sendEffect {
                        // Throwables that are not SQDException fall back to a default SQDError.
                        // challengeState is not changed here, so it keeps whatever value it last
                        // held.
                        LegacyMissionSolidaryContract.Effect.ShowError(error)
                    }

                    //Log exception
                    SQRLogger.logError(it)
                },
                onComplete = { }
            )
        }
    }
}
