/*
 * Runs the onboarding "discover" screen as an event, state and effect view model, with handleEvent
 * sending each UI event to a load, navigation, flag or analytics action. Loading collects a flow
 * from the auth use case and moves the state from Idle to Loading to Success, or sends a ShowError
 * effect on failure. Continuing stores an onboarding preference and then routes either to the main
 * activity or to the photo step. The choice rests on a flag that must arrive through
 * SetUserAlreadyConnected before continuing, since it defaults to false.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.contracts.auth.OnBoardingDiscoverContract
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.auth.toPresentationList
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.register.OnBoardingDiscoverViewDirections
import kotlinx.coroutines.launch

class OnBoardingDiscoverStateViewModel(
    val resourcesManager: ResourcesManager,
    private val authUseCase: AuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
): BaseViewModelWithFlow<OnBoardingDiscoverContract.Event,OnBoardingDiscoverContract.State,OnBoardingDiscoverContract.Effect>() {

    /**
     * Only the SetUserAlreadyConnected event changes this, so if that event never arrives before
     * GoToOnBoardingPhotoView, the photo step is chosen.
     */
    private var userAlreadyConnected = false

    /**
     * Each call launches a new collection, so handling GetOnBoarding twice runs two collections
     * that write the same state.
     */
    private fun getOnBoarding(){
        viewModelScope.launch {
            authUseCase.getOnBoardingDiscover().collectFlow(
                onStart = {
                    setState { copy(onBoardingState = OnBoardingDiscoverContract.OnBoardingState.Loading) }
                },
                onSuccess = { list ->
                    val onBoardingList = list.toPresentationList()
                    setState {
                        copy(onBoardingState = OnBoardingDiscoverContract.OnBoardingState.Success(discover = onBoardingList))
                    }
                },
                onError = { exception ->
                    val error = (exception as? SQDException)?.error ?: SQDError()
                    sendEffect { OnBoardingDiscoverContract.Effect.ShowError(error = error) }
                    SQRLogger.logError(t = exception)
                },
                onComplete = {}
            )
        }
    }

    private fun goToOnBoardingPhotoView(){
        viewModelScope.launch {
            // The preference is written before either branch sends its effect, so it is stored
            // whichever destination is taken.
            resourcesManager.getPreferencesManager().put("on_boarding_check",true)
            when(userAlreadyConnected){
                true -> {
                    sendEffect { OnBoardingDiscoverContract.Effect.GoToMainActivity }
                }
                false -> {
                    val action = OnBoardingDiscoverViewDirections.actionOnBoardingViewToOnBoardingPhotoView()
                    sendEffect { OnBoardingDiscoverContract.Effect.Navigate(NavigationWithAnimation(action)) }
                }
            }
        }
    }

    /**
     * The state stays Idle until GetOnBoarding is handled, because creating the view model starts
     * no load.
     */
    override fun createInitialState() = OnBoardingDiscoverContract.State(
        onBoardingState = OnBoardingDiscoverContract.OnBoardingState.Idle
    )

    /**
     * TrackEvent and TrackView call the analytics use case directly on the caller's thread without
     * launching a coroutine.
     */
    override fun handleEvent(event: OnBoardingDiscoverContract.Event) {
        when(event){
            is OnBoardingDiscoverContract.Event.TrackEvent -> analyticsUseCase.trackEvent(event = event.event)
            is OnBoardingDiscoverContract.Event.SetUserAlreadyConnected -> userAlreadyConnected = event.userAlreadyConnected
            is OnBoardingDiscoverContract.Event.GetOnBoarding -> getOnBoarding()
            is OnBoardingDiscoverContract.Event.GoToOnBoardingPhotoView -> goToOnBoardingPhotoView()
            is OnBoardingDiscoverContract.Event.TrackView -> {
                analyticsUseCase.trackView(screen = SQDAnalyticsView.ON_BOARDING_DISCOVER)
            }
        }
    }
}
