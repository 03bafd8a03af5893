/*
 * Builds the navigation step from the contact screen to settings: an action-only direction with
 * the toSettings id and no arguments.
 */
package co.seldarel.squadr.presentation.views.settings.contact

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class SettingsContactViewDirections {
    companion object {
        fun toSettings(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSettings)
        }
    }
}
