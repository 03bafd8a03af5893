/*
 * Turns a user status into a navigation event or a ban popup state, and picks a start destination
 * from the register status. Observers read authState and navigation. onUserStatus publishes with
 * postValue, so it may run off the main thread. destinationId and isFeatureEnabled read their
 * sources on every call and cache nothing.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.auth.login.LoginViewDirections

class AuthStateViewModel(override val resourcesManager: ResourcesManager,
                         private val authUseCase: AuthUseCase,
                         private val analyticsUseCase: AnalyticsUseCase) : BaseViewModel() {

    private val authStateEvent = MutableLiveData<AuthState>()
    val authState: LiveData<AuthState> = authStateEvent

    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /**
     * This is a getter, so each read asks authUseCase again. FORBIDDEN or UNDEFINED gives R.id.r1,
     * and every other status, for example WITHOUT_CODE, gives R.id.k1.
     */
    val destinationId: Int
        get() {
            val status = authUseCase.getRegisterStatus()
            return if (status == RegisterStatus.FORBIDDEN || status == RegisterStatus.UNDEFINED) {
                R.id.r1
            } else {
                R.id.k1
            }
        }

    // A feature counts as enabled only when its flag is a Boolean set to true
    private fun isFeatureEnabled(key: String): Boolean = resourcesManager.getPreferencesManager().all[key] as? Boolean ?: false

    /**
     * IS_BANNED tracks a view and posts a popup state, the other listed statuses post a navigation
     * event, and any unlisted status posts nothing. postValue delivers later on the main thread,
     * and when several values are posted before delivery only the last reaches observers.
     */
    fun onUserStatus(userStatus: UserStatusPresentationEntity) {
        when (userStatus) {
            UserStatusPresentationEntity.ON_BOARDING -> {
                // With the beta flag set the discover view opens, and otherwise the plain
                // onboarding view opens.
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        if (isFeatureEnabled("feature_beta_env")) {
                            LoginViewDirections.toOnBoardingDiscoverView()
                        } else {
                            LoginViewDirections.toOnBoardingView()
                        }
                    )
                )
            }

            // This is the same discover destination as the beta path, but with its argument set to
            // true.
            UserStatusPresentationEntity.ON_BOARDING_USER_ALREADY_CONNECTED -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        LoginViewDirections.toOnBoardingDiscoverView(true)
                    )
                )
            }

            UserStatusPresentationEntity.TEAM_LESS -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        LoginViewDirections.toOnBoardingTeamSelectionView()
                    )
                )
            }

            // This shares the team selection destination with TEAM_LESS, and only the true
            // argument tells them apart.
            UserStatusPresentationEntity.IS_KICK -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        LoginViewDirections.toOnBoardingTeamSelectionView(true)
                    )
                )
            }

            UserStatusPresentationEntity.IS_BANNED -> {
                // The view is tracked before the popup state is posted, so it is recorded whether
                // or not anyone observes authState.
                analyticsUseCase.trackView(SQDAnalyticsView.BANNED)

                val popupData = SQRPopupData(
                    type = SQRPopupType.CONTENT_WITH_ONE_BUTTON,
                    content = resourcesManager.getString(R.string.j),
                    button1Text = resourcesManager.getString(R.string.R)
                )

                authStateEvent.postValue(AuthState.ShowBanPopup(popupData))
            }

            UserStatusPresentationEntity.NEED_LEGAL_CONSENT -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        LoginViewDirections.toLegalConsentView()
                    )
                )
            }
            else -> {}
        }
    }
}
