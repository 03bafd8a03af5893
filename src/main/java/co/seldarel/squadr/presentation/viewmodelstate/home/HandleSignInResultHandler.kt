/*
 * After a sign-in result, picks the next step by the device's Android version: newer devices ask
 * the UI to request activity recognition, while older ones register the step listener at once.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.os.Build

import co.seldarel.squadr.common.Utils

internal class HandleSignInResultHandler(private val viewModel: LegacyHomeStateViewModel) :
        (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // From Android 10 (Q), activity recognition is a runtime permission, so the UI must
        // request it before steps are read.
        if (Utils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
            viewModel.stateSource.postValue(LegacyHomeState(requestActivityRecognition = true))
        } else {
            viewModel.registerStepsListener()
        }
    }
}
