/*
 * Empty holder for delete-account navigation actions; its companion defines none.
 */
package co.seldarel.squadr.presentation.views.settings.deleteAccount

class SettingsDeleteAccountViewDirections {
    companion object
}
