/*
 * Builds navigation directions for the help screen. One delegates to the global tutorials action
 * with the help id and nav bar flag; the other goes to a fixed destination with no arguments.
 */
package co.seldarel.squadr.presentation.views.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.NavGraphDirections
import co.seldarel.squadr.presentation.R

class HelpSupportViewDirections {
    companion object{
        fun actionToHelp(helpId: String, hideNavBar: Boolean): NavDirections  = NavGraphDirections.actionGlobalTutorialsView(helpId, hideNavBar)

        fun actionToDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_to_destination)
    }
}
