package co.seldarel.squadr.presentation.entities.environment

/**
 * One language the user can pick: its name, shown, and its code, what the user's language is set to.
 */
data class LanguagePresentationEntity(val name: String, val code: String)
