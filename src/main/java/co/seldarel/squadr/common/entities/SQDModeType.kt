/*
 * Parses a mode string into HEALTH or PLANET after lowercasing it, so "Planet" gives PLANET; null
 * or other text gives DEFAULT.
 */
package co.seldarel.squadr.common.entities

enum class SQDModeType(val value: String) {
    HEALTH("health"),
    PLANET("planet"),
    DEFAULT("default");

    companion object {
        fun fromValue(newType: String?): SQDModeType {
            return SQDModeType.values().find { it.value == newType?.toLowerCase() } ?: DEFAULT
        }
    }
}
