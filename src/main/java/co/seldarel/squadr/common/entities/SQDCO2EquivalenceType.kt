/*
 * Lists the CO2 equivalence kinds and parses their strings into constants.
 */
package co.seldarel.squadr.common.entities

enum class SQDCO2EquivalenceType(val value: String) {
    VEGAN_MEAL("vegan_meal"),
    PAPER_SHEETS("paper_sheets"),
    TAP_WATER("tap_water"),
    TRAIN("train"),
    DEFAULT("default");

    companion object {
        fun fromValue(newType: String?): SQDCO2EquivalenceType {
            // Input is lowercased before an exact match, so "TRAIN" gives TRAIN; null or unknown
            // text gives DEFAULT.
            return SQDCO2EquivalenceType.values().find { it.value == newType?.toLowerCase() } ?: DEFAULT
        }
    }
}
