package co.seldarel.squadr.common.entities.challenge

enum class MissionSolidaryStatus(val value: String) {
    UPCOMING("upcoming"),
    STARTED("started"),
    SUCCEED("succeed"),
    FAILED("failed"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching ignores case; null or unknown values give UNKNOWN.
         */
        fun fromValue(value: String?): MissionSolidaryStatus = values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
