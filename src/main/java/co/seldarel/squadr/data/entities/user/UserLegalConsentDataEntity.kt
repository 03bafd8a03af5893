/*
 * Holds the user's three consent flags; each is nullable, so an unset answer differs from false.
 */
package co.seldarel.squadr.data.entities.user

data class UserLegalConsentDataEntity(
    val consentBasics: Boolean?,
    val consentDataShare: Boolean?,
    val consentMarketing: Boolean?,
)
