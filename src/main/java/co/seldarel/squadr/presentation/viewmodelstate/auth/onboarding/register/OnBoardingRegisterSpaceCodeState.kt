package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register

/**
 * States the space code screen observes while the code is checked.
 */
sealed class OnBoardingRegisterSpaceCodeState {
    object Loading : OnBoardingRegisterSpaceCodeState()
    class Error(val error: Throwable) : OnBoardingRegisterSpaceCodeState()
}
