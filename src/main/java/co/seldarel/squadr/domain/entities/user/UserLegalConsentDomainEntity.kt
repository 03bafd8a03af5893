/*
 * Holds three consent flags; each is mutable and null until set.
 */
package co.seldarel.squadr.domain.entities.user

data class UserLegalConsentDomainEntity (

    var consentBasics: Boolean? = null,
    var consentDataShare: Boolean? = null,
    var consentMarketing: Boolean? = null

)
