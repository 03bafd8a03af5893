/*
 * Supplies the navigation actions available from the sport mode screen: a global tutorials action
 * that carries a help id and nav-bar flag, and two actions without arguments.
 */
package co.seldarel.squadr.presentation.views.home.modes

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.NavGraphDirections
import co.seldarel.squadr.presentation.R

class ModeSportViewDirections {

    companion object {
        fun navigateToHelp(helpId: String, hideNavBar: Boolean): NavDirections =
            NavGraphDirections.actionGlobalTutorialsView(helpId, hideNavBar)
        /**
         * ActionOnlyNavDirections sends only the action id, with an empty argument Bundle.
         */
        fun actionOne(): NavDirections = ActionOnlyNavDirections(R.id.N1)
        fun actionTwo(): NavDirections = ActionOnlyNavDirections(R.id.O2)
    }
}
