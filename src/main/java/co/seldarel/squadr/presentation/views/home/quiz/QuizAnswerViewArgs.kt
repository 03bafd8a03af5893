/*
 * Reads the quiz answer screen's single argument, the quiz id stored under "id", from a navigation
 * Bundle.
 */
package co.seldarel.squadr.presentation.views.home.quiz

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuizAnswerViewArgs(
    public val id: String,
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizAnswerViewArgs {
      // Setting the class loader first lets the bundle unpack its values with this app's classes.
      bundle.classLoader = QuizAnswerViewArgs::class.java.classLoader
      // A missing key and a key mapped to null both throw IllegalArgumentException, so the
      // returned id is never null.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return QuizAnswerViewArgs(__id)
    }
  }
}
