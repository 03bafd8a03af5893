/*
 * Chooses the distance unit system, preferring a saved user choice and otherwise inferring it from
 * the locale's country.
 */
package co.seldarel.squadr.common.entities

import co.seldarel.squadr.common.SQRPreferences
import java.util.Locale

enum class DistanceUnits(val value: String) {

    IMPERIAL("IMPERIAL"),
    STANDARD("STANDARD");

    companion object {
        fun resolveFromPreferences(preferences: SQRPreferences, locale: Locale): DistanceUnits {
            val sharedPreferenceValue = preferences.all["user_distance_unit"] as? String
            // A stored string must equal IMPERIAL or STANDARD exactly. A missing key or a
            // non-string value casts to null, which falls through to the country check. For
            // example, GB gives IMPERIAL, while FR or an empty country gives STANDARD.
            return values().find { it.value == sharedPreferenceValue } ?: when (locale.country.toUpperCase(locale)) {
                "US", "MM", "LR" -> IMPERIAL
                "GB" -> IMPERIAL
                else -> STANDARD
            }
        }
    }
}
