/*
 * Navigation arguments of the discover onboarding screen: one flag read from the bundle key
 * user_already_connected, false when the key is absent.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnBoardingDiscoverViewArgs(
    val userAlreadyConnected: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingDiscoverViewArgs {
            bundle.setClassLoader(OnBoardingDiscoverViewArgs::class.java.classLoader)
            return OnBoardingDiscoverViewArgs(bundle.getBoolean("user_already_connected", false))
        }
    }
}
