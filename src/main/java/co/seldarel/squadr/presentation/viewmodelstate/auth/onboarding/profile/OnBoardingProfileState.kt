/*
 * Defines every outcome the onboarding profile screen can be told about: loading, an SQDError,
 * per-field credential feedback, a list of groups to choose from, and a URL to open.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.ranking.group.GroupPresentationEntity

sealed class OnBoardingProfileState {
     object Loading: OnBoardingProfileState()
     class Error(val error: SQDError): OnBoardingProfileState()
     class AreCredentialsValid(val isEmailValid:Boolean, val arePasswordsTheSame:Boolean): OnBoardingProfileState()
     class ShowGroupsPopup(val groups: List<GroupPresentationEntity>): OnBoardingProfileState()
     class OpenUrl(val url: String): OnBoardingProfileState()
}
