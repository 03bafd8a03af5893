/*
 * Lists the possible user account states, each paired with a string value; IS_KICK's value is
 * IS_KICKED, so it differs from its name.
 */
package co.seldarel.squadr.common.entities

enum class UserStatus(val value: String) {
    ON_BOARDING("ONBOARDING"),
    TEAM_LESS("TEAM_LESS"),
    IS_KICK("IS_KICKED"),
    IS_BANNED("IS_BANNED"),
    NEED_LEGAL_CONSENT("NEED_LEGAL_CONSENT"),
    OK("OK"),
    UNKNOWN("unknown");

    companion object
}
