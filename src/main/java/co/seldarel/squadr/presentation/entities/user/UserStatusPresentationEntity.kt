/*
 * Maps status strings to a fixed set of user states and falls back to UNKNOWN for anything it does
 * not recognise.
 */
package co.seldarel.squadr.presentation.entities.user

enum class UserStatusPresentationEntity(val value : String) {
    ON_BOARDING("ONBOARDING"),
    ON_BOARDING_USER_ALREADY_CONNECTED("ON_BOARDING_USER_ALREADY_CONNECTED"),
    TEAM_LESS("TEAM_LESS"),
    IS_KICK("IS_KICKED"),
    IS_BANNED("IS_BANNED"),
    NEED_LEGAL_CONSENT("NEED_LEGAL_CONSENT"),
    OK("OK"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches exactly against each constant's value, not its name, so "IS_KICKED" gives
         * IS_KICK, and a lower-case "ok" gives UNKNOWN.
         */
        fun fromStatus(newStatus: String): UserStatusPresentationEntity {
            values().forEach {
                if (it.value == newStatus)
                    return it
            }

            return UNKNOWN
        }
    }
}
