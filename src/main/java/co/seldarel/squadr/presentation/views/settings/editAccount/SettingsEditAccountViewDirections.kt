/*
 * Empty class whose companion object holds no navigation actions.
 */
package co.seldarel.squadr.presentation.views.settings.editAccount

class SettingsEditAccountViewDirections {
    companion object
}
