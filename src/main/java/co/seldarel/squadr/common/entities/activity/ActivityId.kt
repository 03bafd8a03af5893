package co.seldarel.squadr.common.entities.activity

/**
 * The sport activities that have their own picture, by activity id.
 */
enum class ActivityId(val value: String) {
    WALK("walk"),
    RUN("run"),
    BIKE("bike");

    companion object {
        /**
         * Null or other ids give null.
         */
        fun fromId(id: String?): ActivityId? = values().find { it.value == id }
    }
}
