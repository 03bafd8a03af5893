package co.seldarel.squadr.common.entities

/**
 * How long a social tag stays open before it is renewed.
 */
enum class SQDSocialTagAvailability(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    YEARLY("yearly"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching ignores case; null or unknown values give UNKNOWN.
         */
        fun fromValue(value: String?): SQDSocialTagAvailability =
            values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
