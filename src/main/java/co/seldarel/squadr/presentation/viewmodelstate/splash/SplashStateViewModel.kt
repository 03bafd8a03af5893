/*
 * Decides where the splash screen leads after launch and publishes that choice as a SplashState.
 * start records the locale for analytics and begins a chain. The white-label settings flow
 * triggers checkSportGps, which either reports an open GPS sport session or falls through to
 * checkAuth. checkAuth maps the user's status to a home or login target. Each step launches its
 * own coroutine in viewModelScope and posts with postValue, so results reach observers on the main
 * thread whatever thread the flow uses. start is the only public entry into the chain, so nothing
 * is posted until it is called.
 */
package co.seldarel.squadr.presentation.viewmodelstate.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.LaunchUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.toPresentationEntity
import co.seldarel.squadr.presentation.mappers.user.status.UserStatusPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch

class SplashStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val launchUseCase: LaunchUseCase,
    private val sportGpsUseCase: SportGpsUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Written only by checkSportGps and checkAuth; the screen reads it through state to pick its
     * destination.
     */
    private val mutableState = MutableLiveData<SplashState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SplashState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /**
     * Both non-empty collectFlow callbacks move on to checkSportGps and ignore their argument, so
     * either settings outcome continues the chain.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            launchUseCase
                .getWhiteLabel()
                .collectFlow(
                    {},
                    { checkSportGps() },
                    { checkSportGps() },
                    {}
                )
        }
    }

    /**
     * The locale is passed as a string to isAuth. A null status and the third callback both send
     * the user to login with no failure reason.
     */
    private fun checkAuth() {
        viewModelScope.launch {
            launchUseCase
                .isAuth(resourcesManager.getLocale().toString())
                .collectFlow(
                    {},
                    { userStatus ->

                        userStatus?.run {
                            // Every listed status except OK sends the user to login carrying that
                            // same status as the failure, so the login screen can tell why. Any
                            // status not listed reaches else and posts nothing.
                            when(UserStatusPresentationMapper().map(this)){
                                UserStatusPresentationEntity.OK -> {
                                    // For example, feature_beta_env true and on_boarding_check
                                    // absent gives true && !false, which leads to login with
                                    // ON_BOARDING_USER_ALREADY_CONNECTED. If on_boarding_check is
                                    // true, or feature_beta_env is false or absent, the user goes
                                    // home.
                                    val isOnBoardingAlreadyConnected = isFeatureEnabled("feature_beta_env") &&
                                            !((resourcesManager.getPreferencesManager().all["on_boarding_check"] as Boolean?) ?: false)
                                    mutableState.postValue(if (isOnBoardingAlreadyConnected) SplashState.Success(
                                        goToLogin = true,
                                        failure = UserStatusPresentationEntity.ON_BOARDING_USER_ALREADY_CONNECTED
                                    ) else SplashState.Success(goToHome = true))
                                }
                                UserStatusPresentationEntity.ON_BOARDING -> {
                                    mutableState.postValue(SplashState.Success(goToLogin = true, failure = UserStatusPresentationEntity.ON_BOARDING))
                                }
                                UserStatusPresentationEntity.TEAM_LESS -> {
                                    mutableState.postValue(SplashState.Success(goToLogin = true, failure = UserStatusPresentationEntity.TEAM_LESS))
                                }
                                UserStatusPresentationEntity.IS_KICK -> {
                                    mutableState.postValue(SplashState.Success(goToLogin = true, failure = UserStatusPresentationEntity.IS_KICK))
                                }
                                UserStatusPresentationEntity.IS_BANNED -> {
                                    mutableState.postValue(SplashState.Success(goToLogin = true, failure = UserStatusPresentationEntity.IS_BANNED))
                                }
                                UserStatusPresentationEntity.NEED_LEGAL_CONSENT -> {
                                    mutableState.postValue(SplashState.Success(goToLogin = true, failure = UserStatusPresentationEntity.NEED_LEGAL_CONSENT))
                                } UserStatusPresentationEntity.UNKNOWN -> {
                                    mutableState.postValue(SplashState.Success(goToLogin = true, failure = UserStatusPresentationEntity.UNKNOWN))
                                }
                                else -> {}
                            }
                        } ?: mutableState.postValue(SplashState.Success(goToLogin = true))
                    },
                    { mutableState.postValue(SplashState.Success(goToLogin = true)) },
                    {}
                )
        }
    }
    /**
     * Each emission of the session flow is handled separately. When no session is open, or the
     * third callback runs, authentication is checked instead.
     */
    private fun checkSportGps() {
        viewModelScope.launch {
            sportGpsUseCase.observeSessionOpen()
                .collectFlow(
                    {},
                    { isSessionOpen ->
                        if (isSessionOpen)
                            // An open session with no extras is treated like a closed one and
                            // falls back to checkAuth.
                            sportGpsUseCase.getExtras()?.let {
                                mutableState.postValue(SplashState.Success(sportGps = it.toPresentationEntity()))
                            } ?: checkAuth()
                        else
                            checkAuth()
                    },
                    { checkAuth() },
                    {}
                )
        }

    }
    /**
     * Read from launchUseCase on every access rather than stored.
     */
    val launchInfo: String? get() = launchUseCase.getEnvironmentUrl()


    /**
     * The safe cast makes a missing key and a non-Boolean value both read as false.
     */
    private fun isFeatureEnabled(key: String): Boolean =
        resourcesManager.getPreferencesManager().all[key] as? Boolean ?: false

    /**
     * Sets the analytics locale before loading settings, so it is already set when the later steps
     * run.
     */
    fun start() {
        analyticsUseCase.setLocale(resourcesManager.getLocale())
        loadSettings()
    }

}
