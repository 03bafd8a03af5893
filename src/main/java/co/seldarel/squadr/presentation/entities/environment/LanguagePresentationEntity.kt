package co.seldarel.squadr.presentation.entities.environment

/**
 * One language the user can pick; code is what the user's language is set to.
 */
data class LanguagePresentationEntity(val code: String)
