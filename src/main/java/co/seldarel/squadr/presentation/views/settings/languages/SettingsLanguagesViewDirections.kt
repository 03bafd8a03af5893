/*
 * Declares no destinations: a private constructor and an empty companion object.
 */
package co.seldarel.squadr.presentation.views.settings.languages

class SettingsLanguagesViewDirections private constructor() {
    companion object
}
