/*
 * Turns a navigation Bundle into typed arguments for the session summary screen. "session_id" is
 * required and must be non-null.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.end

import android.os.Bundle
import androidx.navigation.NavArgs

data class SportSessionSummaryViewArgs(
    public val sessionId: String,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SportSessionSummaryViewArgs {
      // Sets the class loader the Bundle uses when reading its values.
      bundle.classLoader = SportSessionSummaryViewArgs::class.java.classLoader
      val __sessionId : String?
      if (bundle.containsKey("session_id")) {
        __sessionId = bundle.getString("session_id")
        if (__sessionId == null) {
          throw IllegalArgumentException("Argument \"session_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue")
      }
      return SportSessionSummaryViewArgs(__sessionId)
    }
  }
}
