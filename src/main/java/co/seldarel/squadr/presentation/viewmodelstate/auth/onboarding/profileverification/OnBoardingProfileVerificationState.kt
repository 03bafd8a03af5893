package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification

import co.seldarel.squadr.common.entities.SQDError

/**
 * The state the profile verification screen observes; it shows the error when there is one.
 */
class OnBoardingProfileVerificationState(val error: SQDError? = null)
