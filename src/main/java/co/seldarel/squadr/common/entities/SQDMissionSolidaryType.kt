/*
 * Lists solidary mission measures and parses their strings.
 */
package co.seldarel.squadr.common.entities

enum class SQDMissionSolidaryType(val value: String) {
    STEPS("steps"),
    DISTANCE("distance"),
    POINTS("points"),
    DEFAULT("default");

    companion object {
        fun fromValue(newType: String): SQDMissionSolidaryType {
            // Unlike its sibling parsers, this takes a non-null String; "Steps" gives STEPS, and
            // unknown text gives DEFAULT.
            return SQDMissionSolidaryType.values().find { it.value == newType.toLowerCase() } ?: DEFAULT
        }
    }
}
