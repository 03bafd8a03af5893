/*
 * Maps each kind of legal consent to its string value; looking up a string that matches no value
 * returns UNKNOWN.
 */
package co.seldarel.squadr.common.entities

enum class UserLegalConsentType(val value: String) {
    BASICS("consentBasics"), DATA_SHARE("consentDataShare"), MARKETING("consentMarketing"), UNKNOWN("unknown");

    companion object {
        fun fromValue(type: String): UserLegalConsentType {
            values().forEach { if (it.value == type) return it }
            return UNKNOWN
        }
    }
}
