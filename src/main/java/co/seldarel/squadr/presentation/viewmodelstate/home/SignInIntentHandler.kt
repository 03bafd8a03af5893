/*
 * Hands the sign-in intent to the UI by posting a home state that carries only that intent.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.content.Intent

internal class SignInIntentHandler(private val viewModel: LegacyHomeStateViewModel) :
        (Intent) -> Unit {
    override fun invoke(it: Intent) {
        viewModel.stateSource.postValue(LegacyHomeState(googleSignInIntent = it))
    }
}
