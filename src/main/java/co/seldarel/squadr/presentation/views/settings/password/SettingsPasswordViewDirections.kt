/*
 * Declares no destinations: a private constructor and an empty companion object.
 */
package co.seldarel.squadr.presentation.views.settings.password

class SettingsPasswordViewDirections private constructor() {
    companion object
}
