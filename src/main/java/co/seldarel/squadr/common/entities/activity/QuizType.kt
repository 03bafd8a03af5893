package co.seldarel.squadr.common.entities.activity

/**
 * A quiz asks for one answer (SINGLE) or several (MULTIPLE).
 */
enum class QuizType(val id: String) {
    SINGLE("single"),
    MULTIPLE("multiple");

    companion object {
        /**
         * Null or unknown ids give SINGLE.
         */
        fun fromId(id: String?): QuizType = values().find { it.id.equals(id, ignoreCase = true) } ?: SINGLE
    }
}
