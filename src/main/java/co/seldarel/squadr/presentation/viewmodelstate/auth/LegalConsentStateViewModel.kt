/*
 * Runs the legal consent screen: it loads the consent types the user is shown, stores the user's
 * checkbox choices and sends those choices to the server on confirmation. The view sends events to
 * handleEvent, which starts the load or submit, records analytics, checks URLs or logs out.
 * Results go back to the view as state changes (Idle, Loading, Success) and as one-shot effects
 * such as navigation, errors and popups. The fetched legalConsents list and the mutable
 * consentEntity are shared between the fetch, the checkbox handlers and the submit path. After
 * confirmation, the user status returned by the server decides where the app navigates next.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth

import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.UserLegalConsentType
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.entities.user.UserLegalConsentDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.collectFlowWithCompletion
import co.seldarel.squadr.presentation.contracts.auth.LegalConsentContract.Effect
import co.seldarel.squadr.presentation.contracts.auth.LegalConsentContract.Event
import co.seldarel.squadr.presentation.contracts.auth.LegalConsentContract.LegalConsentState
import co.seldarel.squadr.presentation.contracts.auth.LegalConsentContract.State
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.mappers.user.status.UserStatusPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.LegalConsentViewDirections
import kotlinx.coroutines.launch

class LegalConsentStateViewModel(
    val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<Event, State, Effect>() {

    /**
     * Set only by the success callback in getLegalConsent. Until that callback runs the list is
     * empty, so isConsentComplete returns true and the confirm button is enabled.
     */
    private var legalConsents: List<UserLegalConsentType> = emptyList()
    /**
     * This one entity is updated by the CheckBasics, CheckDataShare and CheckMarketing events and
     * is posted unchanged by postLegalConsent. Choices stay in it for the whole life of the
     * ViewModel.
     */
    private val consentEntity = UserLegalConsentDomainEntity()

    /**
     * Fetch legal consent list.
     */
    private fun getLegalConsent() {
        viewModelScope.launch {
            // The strings from getLegalConsents are mapped one by one to consent types and kept
            // for isConsentComplete.
            userUseCase.getLegalConsents().collectFlow(
                onStart = {
                    setState { copy(legalConsentState = LegalConsentState.Loading) }
                },
                onSuccess = {
                    legalConsents = it.map { UserLegalConsentType.fromValue(it) }
                    setState { copy(legalConsentState = LegalConsentState.Success(legalConsents)) }
                },
                onError = { exception ->
                    val error = (exception as? SQDException)?.error ?: SQDError()
                    sendEffect { Effect.ShowError(error) }
                    SQRLogger.logError(exception)
                }
            )
        }
    }

    /**
     * Check that the basic legal consent, when it is required, has not been refused.
     *
     * @return false if the basic legal consent is required and refused.
     */
    private fun isConsentComplete(): Boolean {
        for (legalConsent in legalConsents) {
            // Only BASICS can block completion, and only when consentBasics equals false. For
            // example, [BASICS, MARKETING] with basics refused returns false, while [MARKETING]
            // with basics refused returns true. The data-share and marketing choices never affect
            // the result.
            if (legalConsent == UserLegalConsentType.BASICS && consentEntity.consentBasics == false) return false
        }

        return true
    }

    /**
     * Read a feature flag.
     *
     * @param feature feature flag.
     *
     * @return true if the feature exist and active.
     */
    private fun readFeatureFlag(feature: String) =
        resourcesManager.getPreferencesManager().all[feature] as? Boolean ?: false

    /**
     * Submit legal consent.
     */
    private fun postLegalConsent() {
        viewModelScope.launch {
            // Each value the submit flow emits is mapped to a presentation status, and that status
            // decides the effect sent to the view. Statuses not listed below are ignored.
            userUseCase.postLegalConsents(consentEntity).collectFlowWithCompletion(
                onStart = {
                    setState { copy(legalConsentState = LegalConsentState.Loading) }
                },
                onNext = {
                    when (UserStatusPresentationMapper().map(it)) {
                        UserStatusPresentationEntity.ON_BOARDING -> {
                            // When the beta preference is true, the user goes to the discover
                            // onboarding. When it is missing, not a Boolean or false, the user
                            // goes to the standard onboarding.
                            val direction = if (readFeatureFlag("feature_beta_env"))
                                LegalConsentViewDirections.toOnBoardingDiscoverView()
                            else
                                LegalConsentViewDirections.toOnBoardingView()
                            sendEffect { Effect.Navigate(NavigationWithAnimation(direction)) }
                        }
                        UserStatusPresentationEntity.TEAM_LESS -> {
                            val direction = LegalConsentViewDirections.toOnBoardingTeamSelectionView()
                            sendEffect { Effect.Navigate(NavigationWithAnimation(direction)) }
                        }
                        UserStatusPresentationEntity.IS_KICK -> {
                            // The true argument is the only difference from the TEAM_LESS route.
                            // It sends a user who was kicked to the same team-selection screen
                            // with that flag set.
                            val direction = LegalConsentViewDirections.toOnBoardingTeamSelectionView(true)
                            sendEffect { Effect.Navigate(NavigationWithAnimation(direction)) }
                        }
                        UserStatusPresentationEntity.IS_BANNED -> {
                            // The banned view is recorded before the popup effect is sent.
                            analyticsUseCase.trackView(SQDAnalyticsView.BANNED)
                            val data = SQRPopupData(
                                SQRPopupType.CONTENT_WITH_ONE_BUTTON,
                                content = resourcesManager.getString(R.string.j),
                                button1Text = resourcesManager.getString(R.string.R))
                            sendEffect { Effect.ShowBanPopup(data) }
                        }
                        UserStatusPresentationEntity.OK -> {
                            val isBetaEnv = readFeatureFlag("feature_beta_env")
                            val onBoardingChecked =
                                resourcesManager.getPreferencesManager().all["on_boarding_check"] as Boolean? ?: false
                            // The discover screen appears only when both flags are true. For
                            // example, with beta true and no "on_boarding_check" key,
                            // onBoardingChecked is false, so the user goes to the discover view
                            // with true. In every other combination the effect is
                            // GoToMainActivity.
                            if (isBetaEnv && !onBoardingChecked) {
                                val direction = LegalConsentViewDirections.toOnBoardingDiscoverView(true)
                                sendEffect { Effect.Navigate(NavigationWithAnimation(direction)) }
                            } else {
                                sendEffect { Effect.GoToMainActivity }
                            }
                        }
                        else -> {
                            // Nothing to do.
                        }
                    }
                },
                onError = { exception ->
                    val error = (exception as? SQDException)?.error ?: SQDError()
                    sendEffect { Effect.ShowError(error) }
                    SQRLogger.logError(exception)
                },
                onCompletion = {})
        }
    }

    /**
     * Each event is handled on the calling thread. Only GetLegalConsent and Confirm start
     * coroutines.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.TrackView -> {
                analyticsUseCase.trackView(SQDAnalyticsView.ON_BOARDING_DISCOVER)
            }
            is Event.GetLegalConsent -> getLegalConsent()
            is Event.Cancel -> {
                // Logout is called before the Back effect is queued, so the screen closes after
                // the session has been cleared.
                userUseCase.logout()
                sendEffect { Effect.Back }
            }
            is Event.Confirm -> postLegalConsent()
            is Event.TrackEvent -> analyticsUseCase.trackEvent(event.event)
            is Event.CheckUrl -> {
                // The URL is read from preferences under the key the event supplies. A missing
                // value or a value that is not a String becomes an empty string and goes through
                // the same validity check. Any URL that fails URLUtil.isValidUrl produces a
                // ShowError with a default SQDError.
                val url = resourcesManager.getPreferencesManager().all[event.preferenceKey] as? String ?: ""
                sendEffect { if (URLUtil.isValidUrl(url)) Effect.OpenUrl(url) else Effect.ShowError(SQDError()) }
            }
            is Event.CheckBasics -> {
                consentEntity.consentBasics = event.isChecked
                // Every checkbox change recomputes the confirm-button state from the full current
                // entity, not only from the box that changed.
                sendEffect { Effect.SetConfirmButton(isConsentComplete()) }
            }
            is Event.CheckDataShare -> {
                consentEntity.consentDataShare = event.isChecked
                sendEffect { Effect.SetConfirmButton(isConsentComplete()) }
            }
            is Event.CheckMarketing -> {
                consentEntity.consentMarketing = event.isChecked
                sendEffect { Effect.SetConfirmButton(isConsentComplete()) }
            }
        }
    }

    override fun createInitialState(): State {
        // The screen starts Idle. Nothing loads until the view sends GetLegalConsent.
        return State(legalConsentState = LegalConsentState.Idle)
    }
}
