/*
 * Navigation directions holder with a private constructor and no destinations.
 */
package co.seldarel.squadr.presentation.views.settings.privacy

class SettingsPrivacyViewDirections private constructor() {
    companion object {
    }
}
