package co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword

/**
 * States the forgot password screen observes once the reset request is sent.
 */
sealed class ForgotPasswordState {
    object Success : ForgotPasswordState()
}
