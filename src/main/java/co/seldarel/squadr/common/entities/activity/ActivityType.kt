package co.seldarel.squadr.common.entities.activity

enum class ActivityType(val value: String) {
    WALK("walk"),
    GPS("gps"),
    QUIZ("quiz"),
    MISSION("mission"),
    BONUS("bonus"),
    MEDIA("media"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching ignores case; null or unknown types give UNKNOWN.
         */
        fun fromString(value: String?): ActivityType = values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
