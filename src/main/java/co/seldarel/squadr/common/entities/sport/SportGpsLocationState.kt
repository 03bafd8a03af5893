package co.seldarel.squadr.common.entities.sport

/**
 * The state of a GPS session at a recorded point.
 */
enum class SportGpsLocationState(val value: String) {
    NOT_STARTED("not_started"),
    START("start"),
    PAUSE("pause"),
    RESUME("resume"),
    NO_GPS("no_gps"),
    END("end");

    companion object {
        /**
         * Null or unknown values give NOT_STARTED.
         */
        fun fromValue(value: String?): SportGpsLocationState = values().find { it.value == value } ?: NOT_STARTED
    }
}
