/*
 * Carries the team members that can be removed as one navigation argument, rebuilt from a Bundle.
 */
package co.seldarel.squadr.presentation.views.team.kickout

import android.os.Bundle
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

/**
 * The members that can be removed from the team.
 */
class TeamKickoutViewArgs(val members: Array<UserPresentationEntity>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamKickoutViewArgs {
            bundle.classLoader = TeamKickoutViewArgs::class.java.classLoader
            // Each element is cast to UserPresentationEntity. A missing "members" array throws
            // IllegalArgumentException, and an element of any other type fails the cast.
            val members = bundle.getParcelableArray("members")?.map { it as UserPresentationEntity }?.toTypedArray()
                ?: throw IllegalArgumentException("Required argument \"members\" is missing and does not have an android:defaultValue")
            return TeamKickoutViewArgs(members)
        }
    }
}
