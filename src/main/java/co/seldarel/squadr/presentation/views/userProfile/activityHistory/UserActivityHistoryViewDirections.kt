/*
 * Supplies the navigation action from the activity history screen to the quiz answer screen,
 * carrying a single id argument.
 */
package co.seldarel.squadr.presentation.views.userProfile.activityHistory

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class UserActivityHistoryViewDirections {

    private data class NavToQuizAnswerView(private val id: String) : NavDirections {
        override fun getActionId(): Int = R.id.navToQuizAnswerView
        override fun getArguments(): Bundle {
            // Each call builds a new Bundle that holds the id under the key "id".
            return Bundle().also {
                it.putString("id", id)
            }
        }
    }

    companion object {
        fun navToQuizAnswerView(id: String): NavDirections = NavToQuizAnswerView(id)
    }
}
