/*
 * Reads the required "members" Parcelable array out of a Bundle into typed arguments. It throws
 * IllegalArgumentException when the key is absent or its value is null.
 */
package co.seldarel.squadr.presentation.views.team.changeCaptain

import android.os.Bundle
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

data class TeamChangeCaptainViewArgs(
  val members: Array<UserPresentationEntity>
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamChangeCaptainViewArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes.
      bundle.classLoader = TeamChangeCaptainViewArgs::class.java.classLoader
      val __members : Array<UserPresentationEntity>?
      if (bundle.containsKey("members")) {
        @Suppress("UNCHECKED_CAST")
        __members = bundle.getParcelableArray("members")?.map { it as UserPresentationEntity }?.
          toTypedArray()
        if (__members == null) {
          throw IllegalArgumentException("Argument \"members\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"members\" is missing and does not have an android:defaultValue")
      }
      return TeamChangeCaptainViewArgs(__members)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TeamChangeCaptainViewArgs) return false

    // The != on arrays compares references. Two args built from separate arrays with identical
    // contents are therefore unequal.
    if (members != other.members) return false

    return true
  }

  override fun hashCode(): Int {
    return members.contentHashCode()
  }
}
