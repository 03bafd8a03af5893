/*
 * A language id with an optional display name that is null when omitted.
 */
package co.seldarel.squadr.data.entities.environment

data class LanguageDataEntity(val id: String, val name: String? = null)
