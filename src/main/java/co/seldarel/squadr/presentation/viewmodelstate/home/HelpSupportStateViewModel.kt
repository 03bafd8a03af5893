/*
 * Drives the help and support screen from events. GetInfo reads white-label values from the
 * preferences map and moves the state from Idle to Success, carrying the mascot URL and a
 * formatted subtitle. Navigation events and the FAQ request become one-shot effects, and
 * TrackEvent forwards an optional analytics event. Only GetInfo changes state.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.home.HelpSupportContract.Effect
import co.seldarel.squadr.presentation.contracts.home.HelpSupportContract.Event
import co.seldarel.squadr.presentation.contracts.home.HelpSupportContract.HelpSupportState
import co.seldarel.squadr.presentation.contracts.home.HelpSupportContract.State
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.HelpSupportViewDirections
import kotlinx.coroutines.launch

class HelpSupportStateViewModel(
    val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<Event, State, Effect>() {

    /**
     * The screen stays Idle until a GetInfo event is handled.
     */
    override fun createInitialState(): State = State(helpSupportState = HelpSupportState.Idle)

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.TrackView -> { }
            is Event.GetInfo -> {
                viewModelScope.launch {
                    // A missing key yields a null mascot, but a non-string value stored under the
                    // key makes this cast throw ClassCastException.
                    val mascot = resourcesManager.getPreferencesManager().all["white_label_mascot_url"] as String?
                    val supportName = resourcesManager.getPreferencesManager().all["white_label_support_name"] as String? ?: ""
                    val whiteLabelName = resourcesManager.getPreferencesManager().all["white_label_name"] as String? ?: ""
                    // The resource string is used as a format pattern, with supportName and
                    // whiteLabelName passed as its arguments in that order.
                    val subtitle = resourcesManager.getString(R.string.A0).format(supportName, whiteLabelName)

                    setState {
                        copy(
                            helpSupportState = HelpSupportState.Success(
                                mascotUrl = mascot,
                                subtitle = subtitle
                            )
                        )
                    }
                }
            }
            is Event.GoTutorialView -> sendEffect { Effect.Navigate(NavigationWithAnimation(directions = HelpSupportViewDirections.actionToHelp("HOME", hideNavBar = false))) }
            is Event.GoToFAQ -> {
                val whiteLabel = resourcesManager.getPreferencesManager()
                // The safe cast turns a non-string value into null, so a wrongly typed entry
                // reaches the error branch instead of throwing.
                val url = whiteLabel.all["white_label_faq_url"] as? String
                // Both a missing URL and one URLUtil rejects send a default SQDError rather than
                // opening the browser.
                if (url != null && URLUtil.isValidUrl(url)) {
                    sendEffect { Effect.OpenBrowser(url) }
                } else {
                    sendEffect { Effect.ShowError(SQDError()) }
                }
            }
            is Event.GoToContactView -> sendEffect { Effect.Navigate(NavigationWithAnimation(directions = HelpSupportViewDirections.actionToDestination())) }
            is Event.TrackEvent -> event.event?.let { analyticsUseCase.trackEvent(it) }
            else -> {}
        }
    }
}
