/*
 * Drives the challenge screen. handleEvent either records an analytics view or starts loading the
 * challenge. loadChallenge collects the use case's flow inside viewModelScope and passes it three
 * callbacks: one sets Loading, one sets Success with the mapped result, and one reports the error.
 * Failures go out as a one-shot ShowError effect and are not kept in the state.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.challenge

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChallengeUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.home.challenge.ChallengeContract
import co.seldarel.squadr.presentation.mappers.challenge.toPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

class ChallengeStateViewModel(
    val resourcesManager: ResourcesManager,
    private val challengeUseCase: ChallengeUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModelWithFlow<ChallengeContract.Event, ChallengeContract.State, ChallengeContract.Effect>() {

    /**
     * The screen starts Idle and nothing loads at creation; loading begins only when a
     * GetChallenge event arrives.
     */
    override fun createInitialState(): ChallengeContract.State =
        ChallengeContract.State(ChallengeContract.ChallengeState.Idle)

    override fun handleEvent(event: ChallengeContract.Event) {
        when (event) {
            is ChallengeContract.Event.GetChallenge -> {
                loadChallenge()
            }

            is ChallengeContract.Event.TrackView -> {
                // TrackView records only the CHALLENGE view, while each load records
                // CHALLENGE_CURRENT, so the two events count as separate views.
                analyticsUseCase.trackView(SQDAnalyticsView.CHALLENGE)
            }
        }
    }

    private fun loadChallenge() {
        // This is recorded before the coroutine starts, so every GetChallenge is counted even when
        // the load later fails.
        analyticsUseCase.trackView(SQDAnalyticsView.CHALLENGE_CURRENT)

        // Each GetChallenge launches its own collection, and nothing here cancels an earlier one.
        viewModelScope.launch {
            val flow = challengeUseCase.getChallenge()
            flow.collectFlow(
                onStart = {
                    setState {
                        copy(
                            challengeState = ChallengeContract.ChallengeState.Loading
                        )
                    }
                },
                onSuccess = {
                    setState {
                        // The domain result is mapped with resourcesManager, which is why the view
                        // model holds it.
                        copy(
                            challengeState = ChallengeContract.ChallengeState.Success(it.toPresentation(resourcesManager))
                        )
                    }
                },
                onError = {
                    sendEffect {
                        // An error that is not an SQDException falls back to a default SQDError,
                        // so the effect always carries an error; the state keeps whatever it last
                        // held, such as Loading.
                        ChallengeContract.Effect.ShowError((it as? SQDException)?.error ?: SQDError())
                    }
                    SQRLogger.logError(t = it)
                })
        }
    }
}
