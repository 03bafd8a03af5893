/*
 * Drives the solidary mission screen by turning view events into state and one-off effects.
 * handleEvent loads mission data, records an analytics view or emits a navigation effect. Loading
 * collects a flow from ChallengeUseCase and moves the screen state from Idle to Loading to
 * Success. A failure is sent as a ShowError effect and logged, and the state is not changed.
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
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.MissionSolidaryContract
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.home.toMissionSolidaryPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.missionSolidary.MissionSolidaryViewDirections
import kotlinx.coroutines.launch

class MissionSolidaryStateViewModel(
    val resourcesManager: ResourcesManager,
    private val challengeUseCase: ChallengeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModelWithFlow<MissionSolidaryContract.Event, MissionSolidaryContract.State, MissionSolidaryContract.Effect>() {

    override fun createInitialState(): MissionSolidaryContract.State {
        // The screen starts Idle and stays there until a GetMissionSolidary event arrives.
        return MissionSolidaryContract.State(MissionSolidaryContract.MissionSolidaryState.Idle)
    }

    override fun handleEvent(event: MissionSolidaryContract.Event) {
        when (event) {
            is MissionSolidaryContract.Event.GetMissionSolidary -> getMissionSolidary(event.history)
            is MissionSolidaryContract.Event.TrackView -> analyticsUseCase.trackView(SQDAnalyticsView.GLOBAL_MISSION)
            is MissionSolidaryContract.Event.GoToMissionSolidaryHistoryView -> {
                // Navigation goes out as an effect rather than state, so it is delivered once and
                // not replayed from held state.
                val directions = MissionSolidaryViewDirections.toMissionSolidaryView(true)
                sendEffect { MissionSolidaryContract.Effect.Navigate(NavigationWithAnimation(directions)) }
            }
        }
    }

    private fun getMissionSolidary(history: Boolean) {
        // The collection runs in viewModelScope, so it is cancelled when the view model is
        // cleared. Each event starts a new collection, and no job is kept to cancel an earlier
        // one.
        viewModelScope.launch {
            // The history flag picks the source: getMissionSolidaryFeed() when true,
            // getMissionSolidary() otherwise.
            collectFlow(flow = if (history) challengeUseCase.getMissionSolidaryFeed() else challengeUseCase.getMissionSolidary(),
                onStart = {
                    setState { copy(MissionSolidaryContract.MissionSolidaryState.Loading) }
                },
                onSuccess = { result ->
                    setState {
                        copy(
                            MissionSolidaryContract.MissionSolidaryState.Success(
                                result.map {
                                    // The mapper gets the inverse of history. For example,
                                    // GetMissionSolidary(history = false) maps each item with
                                    // true, and the feed is mapped with false.
                                    it.toMissionSolidaryPresentationEntity(
                                        resourcesManager,
                                        !history
                                    )
                                }
                            )
                        )
                    }
                },
                onError = {
                    sendEffect {
                        // Only an SQDException supplies its own SQDError; any other throwable
                        // falls back to a default SQDError().
                        MissionSolidaryContract.Effect.ShowError((it as? SQDException)?.error ?: SQDError())
                    }

                    SQRLogger.logError(it)
                })
        }
    }
}
