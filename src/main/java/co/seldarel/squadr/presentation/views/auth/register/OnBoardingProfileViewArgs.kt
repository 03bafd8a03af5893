/*
 * Navigation arguments of the profile onboarding screen, read from the bundle keys space_code and
 * photo_uri. A missing space code becomes an empty string; a missing photo stays null.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnBoardingProfileViewArgs(
    val spaceCode: String = "",
    val photoUri: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingProfileViewArgs {
            bundle.setClassLoader(OnBoardingProfileViewArgs::class.java.classLoader)
            return OnBoardingProfileViewArgs(bundle.getString("space_code") ?: "", bundle.getString("photo_uri"))
        }
    }
}
