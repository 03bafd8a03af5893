package co.seldarel.squadr.presentation.viewmodelstate.settings.language

/**
 * languageChanged is set once the server accepted the new language.
 */
class SettingsLanguagesState(isLoading: Boolean) {
    var isLoading: Boolean = isLoading
        private set
    var languageChanged: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setLanguageChanged(changed: Boolean) {
        languageChanged = changed
    }
}
