/*
 * Maps a font name to the single supported font; fromValue ignores case, so "NUNITOSANS" also
 * matches.
 */
package co.seldarel.squadr.common.entities

enum class SQDFont(val value: String) {
    NUNITO_SANS("nunitoSans");

    companion object {
        /**
         * Null or unknown fonts give NUNITO_SANS.
         */
        fun fromValue(value: String?): SQDFont = values().find { it.value.equals(value, ignoreCase = true) } ?: NUNITO_SANS
    }
}
