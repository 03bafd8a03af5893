package co.seldarel.squadr.presentation.viewmodelstate.settings.language

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.environment.LanguagePresentationEntity

/**
 * languageChanged is set once the server accepted the new language; languages are the choices and
 * selectedLanguage the code of the user's one.
 */
class SettingsLanguagesState(isLoading: Boolean) {
    var languages: List<LanguagePresentationEntity> = emptyList()
    var selectedLanguage: String? = null
    var errorEntityContainer: SQDError? = null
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
