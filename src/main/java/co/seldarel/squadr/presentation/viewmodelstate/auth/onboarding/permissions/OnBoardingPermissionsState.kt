package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions

/**
 * The state the permissions screen observes; reset puts the screen back to its default.
 */
class OnBoardingPermissionsState(val reset: Boolean)
