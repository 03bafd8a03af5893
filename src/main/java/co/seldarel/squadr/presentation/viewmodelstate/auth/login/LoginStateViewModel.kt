/*
 * Drives the login screen by turning user actions into either screen states or navigation events.
 * Screen states such as loading, popups, errors and the switch to the main activity go through
 * loginState, while destinations go through navigation. login() reads the bound username and
 * password fields and records an analytics event. It then collects the authentication flow and
 * maps the returned user status to a destination or a popup. navigateByRegisterStatus() makes a
 * similar choice from the stored register status, and feature flags are read from the preferences
 * map.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.mappers.user.status.UserStatusPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.login.LoginViewDirections
import kotlinx.coroutines.launch

class LoginStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val authUseCase: AuthUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * A missing key or a non-Boolean value yields false, so a flag stored as the string "true"
     * counts as disabled.
     */
    private fun isFeatureEnabled(key: String) =
        resourcesManager.getPreferencesManager().all[key] as? Boolean ?: false

    /**
     * Private mutable holders are exposed below only as read-only LiveData, so only this class can
     * post states or destinations.
     */
    private val loginStateLiveData = MutableLiveData<LoginState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val loginState: LiveData<LoginState> = loginStateLiveData
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /**
     * These are public and mutable so the view can write into them; login() reads their current
     * values.
     */
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    fun navigateToLogin() {
        val directions = LoginViewDirections.toLoginView()
        // This uses value, which LiveData requires to be set on the main thread; the other methods
        // use postValue, which can be called from any thread.
        navigationEvent.value = NavigationWithAnimation(directions)
    }

    fun getStoredEmail() = authUseCase.getCurrentEnvironment()

    fun navigateByRegisterStatus() {
        // WITHOUT_CODE and the two code statuses lead to different views. Every other status,
        // including FORBIDDEN and UNDEFINED, shows the no-account popup through loginState instead
        // of navigating.
        when (authUseCase.getRegisterStatus()) {
            RegisterStatus.WITHOUT_CODE -> {
                val directions = LoginViewDirections.toEnterCodeView()
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        directions
                    )
                )
            }
            RegisterStatus.MANDATORY_CODE, RegisterStatus.OPTIONAL_CODE -> {
                val directions = LoginViewDirections.toRegisterCodeView()
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        directions
                    )
                )
            }
            else -> {
                val data = SQRPopupData(
                    type = SQRPopupType.LOGIN_NO_ACCOUNT,
                    content = resourcesManager.getString(co.seldarel.squadr.presentation.R.string.L0),
                    button1Text = resourcesManager.getString(co.seldarel.squadr.presentation.R.string.R),
                    button2Text = resourcesManager.getString(co.seldarel.squadr.presentation.R.string.K0)
                )
                loginStateLiveData.postValue(LoginState.ShowNoAccountPopup(data))
            }
        }
    }

    fun navigateToSupport() {
        val directions = LoginViewDirections.toSupportView()
        navigationEvent.postValue(NavigationWithAnimation(directions))
    }

    fun isRegistrationAllowed(): Boolean {
        // This returns true for any status except FORBIDDEN and UNDEFINED; for example,
        // OPTIONAL_CODE gives true.
        return authUseCase.getRegisterStatus() != RegisterStatus.FORBIDDEN &&
                authUseCase.getRegisterStatus() != RegisterStatus.UNDEFINED
    }

    fun login() {
        // The values are captured before launching, so the request uses the fields as they were
        // when login() was called; a null field becomes an empty string.
        val username = username.value.orEmpty()
        val password = password.value.orEmpty()
        viewModelScope.launch {
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_LOGIN)
            // The four lambdas are passed in order for loading, each emitted status, errors and a
            // final no-op. The locale's string form is sent along with the credentials.
            authUseCase.postLogin(username, password, resourcesManager.getLocale().toString()).collectFlow(
                { loginStateLiveData.postValue(LoginState.Loading) },
                { userStatus ->
                    userStatus?.let {
                        when (UserStatusPresentationMapper().map(userStatus)) {
                            UserStatusPresentationEntity.ON_BOARDING -> {
                                // When the beta flag is on, new users go to the discover view
                                // instead of the regular on-boarding view.
                                val directions = if (isFeatureEnabled("feature_beta_env")) {
                                    LoginViewDirections.toOnBoardingDiscoverView()
                                } else {
                                    LoginViewDirections.toOnBoardingView()
                                }
                                navigationEvent.postValue(NavigationWithAnimation(directions))
                            }
                            UserStatusPresentationEntity.TEAM_LESS -> {
                                val directions = LoginViewDirections.toOnBoardingTeamSelectionView()
                                navigationEvent.postValue(NavigationWithAnimation(directions))
                            }
                            UserStatusPresentationEntity.IS_KICK -> {
                                // Kicked users reach the same team selection view as team-less
                                // users, but with the argument true.
                                val directions = LoginViewDirections.toOnBoardingTeamSelectionView(true)
                                navigationEvent.postValue(NavigationWithAnimation(directions))
                            }
                            UserStatusPresentationEntity.IS_BANNED -> {
                                // A banned user is not navigated anywhere; the view is tracked,
                                // and a one-button popup is posted as a state.
                                analyticsUseCase.trackView(SQDAnalyticsView.BANNED)
                                val data = SQRPopupData(
                                    type = SQRPopupType.CONTENT_WITH_ONE_BUTTON,
                                    content = resourcesManager.getString(co.seldarel.squadr.presentation.R.string.j),
                                    button1Text = resourcesManager.getString(co.seldarel.squadr.presentation.R.string.R),
                                )
                                loginStateLiveData.postValue(LoginState.ShowBanPopup(data))
                            }
                            UserStatusPresentationEntity.NEED_LEGAL_CONSENT -> {
                                val directions = LoginViewDirections.toLegalConsentView()
                                navigationEvent.postValue(NavigationWithAnimation(directions))
                            }
                            UserStatusPresentationEntity.OK -> {
                                val isBetaEnv = isFeatureEnabled("feature_beta_env")
                                // A missing "on_boarding_check" key counts as not checked.
                                val isOnBoardingChecked =
                                    resourcesManager.getPreferencesManager().all["on_boarding_check"] as Boolean? ?: false
                                // On the beta environment, users without the on-boarding check see the discover view first
                                if (isBetaEnv && !isOnBoardingChecked) {
                                    // With beta true and the check false, this opens the discover
                                    // view with true; any other combination posts
                                    // GoToMainActivity.
                                    val directions = LoginViewDirections.toOnBoardingDiscoverView(true)
                                    navigationEvent.postValue(NavigationWithAnimation(directions))
                                } else {
                                    loginStateLiveData.postValue(LoginState.GoToMainActivity)
                                }
                            }
                            else -> {}
                        }
                    }
                },
                { loginStateLiveData.postValue(LoginState.Error((it as? SQDException)?.error ?: SQDError())) },
                {}
            )
        }
    }

    /**
     * Records the login view in analytics.
     */
    fun trackLoginScreen() {
        analyticsUseCase.trackView(SQDAnalyticsView.LOGIN)
    }
}
