/*
 * Runs the profile step of onboarding. The view fills the shared registerEntity,
 * validateCredentials checks it, and getSpaceIfEmpty looks up a code and the groups for it, then
 * either asks the view to pick a group or registers at once. Screen results go out through state,
 * and one-time navigation goes out through navigation. Each flow's error callback posts an Error
 * state, using the SQDError from an SQDException or a default SQDError for any other Throwable.
 * register reads registerEntity only when it runs, so its fields must be set before it is called.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.auth.RegisterPresentationEntity
import co.seldarel.squadr.presentation.isValidEmail
import co.seldarel.squadr.presentation.isValidPassword
import co.seldarel.squadr.presentation.mappers.auth.toDomainEntity
import co.seldarel.squadr.presentation.mappers.ranking.group.mapGroups
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.register.OnBoardingProfileViewDirections
import kotlinx.coroutines.launch

class OnBoardingProfileStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val authUseCase: AuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
): BaseViewModel() {

    /**
     * Built once per view model with empty strings and terms unaccepted. The view and this class
     * both write into it, and register sends its contents as they are at call time. language is
     * taken from the locale when the view model is created.
     */
    val registerEntity: RegisterPresentationEntity =
        RegisterPresentationEntity(
            firstName = "",
            lastName = "",
            email = "",
            password = "",
            confirmPassword = "",
            spaceCode = "",
            spaceName = null,
            language = resourcesManager.getLocale().toString(),
            receiveNewsletter = false,
            termsAccepted = false)

    // region State
    private val stateLiveData = MutableLiveData<OnBoardingProfileState>()
    /**
     * Only the private MutableLiveData is posted to, so observers get a read-only view.
     */
    private val _state: LiveData<OnBoardingProfileState> = stateLiveData
    val state: LiveData<OnBoardingProfileState> get() = _state
    // endregion

    // region Navigation
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    /**
     * Backed by a SingleLiveEvent, so a navigation is kept apart from the state that is
     * re-delivered on screen changes.
     */
    private val _navigation = navigationEvent
    val navigation: LiveData<NavigationWithAnimation> get() = _navigation
    // endregion

    private fun getGroupsAvailable(spaceCode: String) {
        viewModelScope.launch {
            // Stored before the lookup, so a registration later in this flow sends this code even
            // if the group popup is shown first.
            registerEntity.spaceCode = spaceCode
            val onGroupsStart: () -> Unit = {}
            val onGroupsError: (error: Throwable) -> Unit = { error ->
                stateLiveData.postValue(OnBoardingProfileState.Error((error as? SQDException)?.error ?: SQDError()))
            }
            val onGroupsComplete: () -> Unit = {}
            val t = authUseCase.getGroups(spaceCode)
            t.collectFlow(onGroupsStart, { t ->
                if (t.isEmpty())
                    register()
                else
                    stateLiveData.postValue(OnBoardingProfileState.ShowGroupsPopup(t.mapGroups()))
            }, onGroupsError, onGroupsComplete)
        }
    }

    //Reads a boolean feature flag from the remote config, false when missing
    private fun shouldEnableBeta(feature: String): Boolean {
        // A missing key or a value that is not a Boolean both give false.
        val primaryFeature = resourcesManager.getPreferencesManager().all[feature] as? Boolean ?: false
        return primaryFeature
    }

    fun getSpaceIfEmpty(spaceCode: String) {
        // The event is tracked before the lookup, so it is logged even if the lookup fails.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SIGN_UP)

            viewModelScope.launch {
                // Loading is posted here and not cleared by this flow; the next Error,
                // ShowGroupsPopup or navigation replaces it.
                stateLiveData.postValue(OnBoardingProfileState.Loading)
                val onSpaceStart: () -> Unit = {}
                val onSpaceError: (error: Throwable) -> Unit = { error ->
                    stateLiveData.postValue(OnBoardingProfileState.Error((error as? SQDException)?.error ?: SQDError()))
                }
                val onSpaceComplete: () -> Unit = {}
                // The value emitted for the code is passed on as the space code for the group
                // lookup, so this nests a second flow inside this one.
                authUseCase.fetchByCode(spaceCode).collectFlow(onSpaceStart, { t ->
                    getGroupsAvailable(t)
                }, onSpaceError,
                    onSpaceComplete
                )
            }
    }

    fun navigateToProfile() {
        navigationEvent.postValue(
            NavigationWithAnimation(
                OnBoardingProfileViewDirections.profileDirections()
            )
        )
    }

    /**
     * Posts field-level feedback and returns whether the whole form may be submitted. The two
     * differ, so an untouched form shows no errors yet still returns false.
     */
    fun validateCredentials(): Boolean {
        val emailText = registerEntity.email
        val passwordText = registerEntity.password
        val confirmPasswordText = registerEntity.confirmPassword

        val emailEnteredAndValid = emailText.isNotEmpty()
        val passwordTextEnteredAndValid = passwordText.isNotEmpty()
        val confirmPasswordTextEnteredAndValid = confirmPasswordText.isNotEmpty()
        // An empty field is invalid for the return value without the isValid checks being run.
        val emailTextValid = emailEnteredAndValid && emailText.isValidEmail()
        val passwordTextValid = passwordTextEnteredAndValid && passwordText.isValidPassword()
        val passwordsMatch = passwordText.contentEquals(confirmPasswordText)
        val hasName = registerEntity.firstName.isNotEmpty() && registerEntity.lastName.isNotEmpty()
        // An empty email is not reported as wrong. For example, "" gives true here, while "a@"
        // gives the result of isValidEmail.
        val adviseEmail: Boolean =
            if (emailEnteredAndValid) {
                emailText.isValidEmail()
            } else {
                true
            }
        // A mismatch is reported only when both passwords are filled. For "abc" and "", the view
        // gets true, but passwordsMatch is false, so the method returns false.
        if (passwordTextEnteredAndValid && confirmPasswordTextEnteredAndValid && !passwordsMatch) {
            stateLiveData.postValue(
                OnBoardingProfileState.AreCredentialsValid(
                    adviseEmail,
                    false
                )
            )
        } else {
            stateLiveData.postValue(
                OnBoardingProfileState.AreCredentialsValid(
                    adviseEmail,
                    true
                )
            )
        }
        val termsAccepted = registerEntity.termsAccepted
        // This also requires both names and accepted terms, which never change the posted
        // feedback.
        return emailTextValid && passwordTextValid && passwordsMatch && hasName && termsAccepted
    }

    fun trackOnboardingView() {
        analyticsUseCase.trackView(SQDAnalyticsView.ONBOARDING_PROFILE)
    }

    fun openUrlFromConfig(preferenceKey: String) {
        // A missing or non-String value becomes "", which fails isValidUrl and posts a default
        // Error.
        val uri = resourcesManager.getPreferencesManager().all[preferenceKey] as? String ?: ""
        if (URLUtil.isValidUrl(uri)) {
            stateLiveData.postValue(OnBoardingProfileState.OpenUrl(uri))
        } else {
            stateLiveData.postValue(OnBoardingProfileState.Error(SQDError()))
        }
    }

    /**
     * Called with no argument, it sets spaceName to null before sending.
     */
    fun register(spaceCode: String? = null) {
        viewModelScope.launch {
            registerEntity.spaceName = spaceCode
            stateLiveData.postValue(OnBoardingProfileState.Loading)
            val onRegisterStart: () -> Unit = { }
            // The destination depends only on the stored flag, whatever Boolean the flow emits.
            val onRegisterResult: (result: Boolean) -> Unit = { result ->
                //Will know if the user signed up in beta mode or not in order to change the effect on navigation
                val isBetaSignUp = shouldEnableBeta("feature_beta_env")
                navigationEvent.postValue(NavigationWithAnimation(if (isBetaSignUp) OnBoardingProfileViewDirections.betaDirections(
                ) else OnBoardingProfileViewDirections.defaultDirections()))
            }
            val onRegisterError: (error: Throwable) -> Unit = { error ->
                stateLiveData.postValue(OnBoardingProfileState.Error((error as? SQDException)?.error ?: SQDError()))
            }
            val onRegisterComplete: () -> Unit = { }

            // The language is read again at call time, separately from the one stored in
            // registerEntity when it was built.
            val t = authUseCase.register(
                register = registerEntity.toDomainEntity(),
                userLanguage = resourcesManager.getLocale().toString()
            )
            t.collectFlow(
                onRegisterStart,
                onRegisterResult,
                onRegisterError,
                onRegisterComplete
            )
        }
    }

    /**
     * The Boolean is sent as the text "true" or "false".
     */
    fun trackAnalyticsEvent(event: SQDAnalyticsEvent, value: Boolean) {
        analyticsUseCase.trackEvent(event, value.toString())
    }
}
