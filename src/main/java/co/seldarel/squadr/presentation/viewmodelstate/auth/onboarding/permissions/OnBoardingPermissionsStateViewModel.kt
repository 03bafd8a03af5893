/*
 * Runs the onboarding permissions step. requestPermissions works as a toggle: it either signs out,
 * or starts Google sign-in, first asking the UI for the activity recognition permission on Android
 * Q and later. The UI observes permissionRequest and signInIntent, carries out the request or
 * launches the intent, and reports back through onRequestPermissionsResult and onActivityResult. A
 * handled auth result clears signInIntent and sets permissionGranted to true, while a cancelled
 * sign-in sets it back to false. Of state and navigation, only state is written here, by
 * resetState and postDefaultState.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlowWithCompletion
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

import kotlinx.coroutines.launch

class OnBoardingPermissionsStateViewModel(
    private val googleAuthUseCase: GoogleAuthUseCase,
    override val resourcesManager: ResourcesManager) : BaseViewModel() {

    val permissionRequest = MutableLiveData<String>()
    /**
     * Starts at false so the first requestPermissions call takes the sign-in path instead of
     * signing out.
     */
    val permissionGranted = MutableLiveData<Boolean>().apply { value = false }
    val signInIntent = MutableLiveData<Intent>()
    val state = MutableLiveData<OnBoardingPermissionsState>()
    val navigation = SingleLiveEvent<NavigationWithAnimation>()

    fun resetState() {
        postDefaultState()
    }

    /**
     * Only fetches the sign-in intent and hands it to the UI through signInIntent; launching it is
     * left to the observer.
     */
    fun googleSignIn() {
        viewModelScope.launch {
            googleAuthUseCase.getSignInIntent().collectFlowWithCompletion(
                { },
                {
                    signInIntent.postValue(it)
                },
                { },
                { }
            )
        }
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        // Result codes other than OK and cancelled are ignored, and an OK result with null data
        // changes nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.let { handleGoogleSignInResult(it) }
            }
            Activity.RESULT_CANCELED -> {
                permissionGranted.postValue(false)
            }
        }
    }

    /**
     * A denied or empty result leaves everything as it was, so sign-in starts only once the
     * permission is granted.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // 2 is the request code used for the activity recognition permission
        if (requestCode == 2 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            googleSignIn()
        }
    }

    fun requestPermissions() {
        // A call after a successful sign-in signs out and clears the flag instead of signing in
        // again.
        if (permissionGranted.value == true) {
            googleAuthUseCase.signOut()
            permissionGranted.postValue(false)
        } else {
            // Below Q, activity recognition has no runtime permission to request, so sign-in
            // starts at once.
            if (!Utils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
                googleSignIn()
            } else {
                permissionRequest.postValue("android.permission.ACTIVITY_RECOGNITION")
            }
        }
    }

    fun postDefaultState() {
        state.postValue(OnBoardingPermissionsState(reset = true))
    }

    /** Helper functions **/

    private fun handleGoogleSignInResult(data: Intent) {
        viewModelScope.launch {
            googleAuthUseCase.handleAuthResult(data).collectFlowWithCompletion(
                { },
                {
                    // Posting null means an observer that attaches later receives null rather than
                    // the intent that was already used.
                    signInIntent.postValue(null)
                    permissionGranted.postValue(true)
                },
                { },
                { }
            )
        }
    }
}
