package co.seldarel.squadr.presentation.views.userProfile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * id is null for the signed-in user's own profile. MainActivity asks whether the bar shows, the
 * opposite of hideNavBar.
 */
data class UserProfileViewArgs(
    val id: String? = null,
    val hideNavBar: Boolean = false
) : NavArgs {
    val showNavBar: Boolean
        get() = !hideNavBar

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileViewArgs {
            bundle.setClassLoader(UserProfileViewArgs::class.java.classLoader)
            val __id : String? = if (bundle.containsKey("id")) bundle.getString("id") else null
            val __hideNavBar : Boolean = if (bundle.containsKey("hideNavBar")) bundle.getBoolean("hideNavBar") else false
            return UserProfileViewArgs(__id, __hideNavBar)
        }
    }
}
