package co.seldarel.squadr.common.entities

enum class SQDSocialTagType(val value: String) {
    CHALLENGE("challenge"),
    DEFAULT("default");

    companion object {
        /**
         * Matching ignores case; null or unknown values give DEFAULT.
         */
        fun fromValue(value: String?): SQDSocialTagType =
            values().find { it.value.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}
