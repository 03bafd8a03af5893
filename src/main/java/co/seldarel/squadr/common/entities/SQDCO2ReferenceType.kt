/*
 * Parses a CO2 reference string into one of two constants.
 */
package co.seldarel.squadr.common.entities

enum class SQDCO2ReferenceType(val value: String) {
    FRENCH_CITIZEN("french_citizen"),
    DEFAULT("default");

    companion object {
        fun fromValue(newType: String?): SQDCO2ReferenceType {
            // Only french_citizen, in any letter case, gives FRENCH_CITIZEN; null, padded or other
            // text gives DEFAULT.
            return SQDCO2ReferenceType.values().find { it.value == newType?.toLowerCase() } ?: DEFAULT
        }
    }
}
