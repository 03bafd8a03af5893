package co.seldarel.squadr.common.entities

/**
 * How a new user may register in the white label: with a space code, without one, or not at all.
 */
enum class RegisterStatus(val value: String) {
    WITHOUT_CODE("WITHOUT_CODE"),
    OPTIONAL_CODE("OPTIONAL_CODE"),
    MANDATORY_CODE("MANDATORY_CODE"),
    FORBIDDEN("FORBIDDEN"),
    UNDEFINED("UNDEFINED");

    companion object {
        /**
         * Null or unknown values give UNDEFINED.
         */
        fun fromValue(value: String?): RegisterStatus = values().find { it.value == value } ?: UNDEFINED
    }
}
