package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo

import co.seldarel.squadr.common.entities.SQDError

/**
 * The upload's progress and error; the view model updates one instance and posts it again.
 */
class OnBoardingPhotoState(var loading: Boolean = false, var error: SQDError? = null)
