/*
 * Lists home carousel item kinds and parses their strings.
 */
package co.seldarel.squadr.common.entities

enum class SQDHomeCarouselType(val value: String) {
    TEAM("team"),
    USER("user"),
    CO2("co2"),
    CHALLENGE("challenge"),
    GLOBAL_MISSION("global_mission"),
    ANNOUNCEMENT("announcement"),
    DEFAULT("default");

    companion object {
        fun fromValue(newType: String?): SQDHomeCarouselType {
            // Input is lowercased first, so "GLOBAL_MISSION" gives GLOBAL_MISSION. Null, "global
            // mission" with a space, or an unknown kind gives DEFAULT.
            return SQDHomeCarouselType.values().find { it.value == newType?.toLowerCase() } ?: DEFAULT
        }
    }
}
