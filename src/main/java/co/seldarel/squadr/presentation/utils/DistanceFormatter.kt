/*
 * Turns distances in meters into display strings in metric or imperial units, picking the unit
 * from the size of the distance. formatDistance dispatches on DistanceUnits to formatMetric or
 * formatImperial, which choose a range helper. Each helper cuts the value down to `scale` decimals
 * with FLOOR, passes the result through the locale-aware formatNumber extension, and adds a unit
 * suffix only when withUnit is true. The object holds no state. DistanceUnits values other than
 * STANDARD and IMPERIAL give the bare string "0".
 */
package co.seldarel.squadr.presentation.utils

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.presentation.formatNumber
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.floor

object DistanceFormatter {

    private fun formatKilometers(locale: Locale, distanceInMeters: Double, withUnit: Boolean, scale: Int): String {
        val distanceInKilometers = (distanceInMeters / 1000)
        // FLOOR truncates the double's decimal value (1200 m gives 1.2 km, not the binary value
        // just under it), so 1999 m at scale 2 gives 1.999 km and shows 1.99, never 2.00.
        val formatted = BigDecimal.valueOf(distanceInKilometers).setScale(scale, RoundingMode.FLOOR).toDouble()
        val formattedReverted = formatted.formatNumber(locale)
        val distanceUnit = if (withUnit) " km" else ""
        return "${formattedReverted}${distanceUnit}"
    }

    private fun formatMiles(locale: Locale, distanceInMeters: Double, withUnit: Boolean, scale: Int): String {
        // The miles helper gets the original meters, not feet. For example, 2414 m / 1609 ≈
        // 1.5003, which floors to 1.50 at scale 2.
        val distanceInMiles = (distanceInMeters / 1609)
        val formatted = BigDecimal.valueOf(distanceInMiles).setScale(scale, RoundingMode.FLOOR).toDouble()
        val formattedReverted = formatted.formatNumber(locale)
        val distanceUnit = if (withUnit) " mi" else ""
        return "${formattedReverted}${distanceUnit}"
    }

    private fun formatFeet(locale: Locale, distanceInFeet: Double, withUnit: Boolean, scale: Int): String {
        // Whole feet only: 7.9 ft becomes 7.0, so setScale below only adds zero decimals.
        val distance = floor(distanceInFeet)

        val formatted = BigDecimal(distance).setScale(scale, RoundingMode.FLOOR).toDouble()
        val formattedReverted = formatted.formatNumber(locale)
        val distanceUnit = if (withUnit) " ft" else ""
        return "${formattedReverted}${distanceUnit}"
    }

    private fun formatRoundedFeet(locale: Locale, distanceInFeet: Double, withUnit: Boolean, scale: Int): String {
        // Values of 10 ft and above are shown in steps of ten, for example 257.3 ft becomes 250.
        val distance = roundToTens(distanceInFeet)

        val formatted = BigDecimal(distance).setScale(scale, RoundingMode.FLOOR).toDouble()
        val formattedReverted = formatted.formatNumber(locale)
        val distanceUnit = if (withUnit) " ft" else ""
        return "${formattedReverted}${distanceUnit}"
    }

    private fun formatMeters(locale: Locale, distanceInMeters: Double, withUnit: Boolean, scale: Int): String {
        val formatted = BigDecimal.valueOf(distanceInMeters).setScale(scale, RoundingMode.FLOOR).toDouble()
        val formattedReverted = formatted.formatNumber(locale)
        // The result has the same shape as the other helpers, the number plus an optional " m".
        return if (withUnit) String.format(locale, "%s m", formattedReverted) else String.format(locale, "%s", formattedReverted)
    }

    private fun formatMetric(locale: Locale, distanceInMeters: Double, withUnit: Boolean, scale: Int): String {
        // Exactly 1000 m and above switches to kilometers, while 999.9 m stays in meters.
        return if (distanceInMeters >= 1000) {
            formatKilometers(locale, distanceInMeters, withUnit, scale)
        } else {
            formatMeters(locale, distanceInMeters, withUnit, scale)
        }
    }

    private fun formatImperial(locale: Locale, distanceInMeters: Double, withUnit: Boolean, scale: Int): String {
        val distanceInFeet = (distanceInMeters/0.3048)
        // Bands are checked in order. For example, 100 m is ≈ 328.08 ft, which falls under 528 and
        // is shown as "320 ft".
        return when {
            distanceInFeet < 10 ->   formatFeet(locale, distanceInFeet, withUnit, scale)
            distanceInFeet < 528 ->  formatRoundedFeet(locale, distanceInFeet, withUnit, scale)
            else ->                 formatMiles(locale, distanceInMeters, withUnit, scale)
        }
    }

    private fun roundToTens(distance: Double): Int {
        // floor rounds toward negative infinity, so a negative input such as -5 gives -10.
        return (floor(distance / 10)).toInt() * 10
    }

    fun formatDistance(distanceInMeters: Double, locale: Locale, units: DistanceUnits, withUnit: Boolean = true, scale: Int = 2) : String {
        return when (units) {
            DistanceUnits.STANDARD -> formatMetric(locale, distanceInMeters, withUnit, scale)
            DistanceUnits.IMPERIAL -> formatImperial(locale, distanceInMeters, withUnit, scale)
            else ->  "0"
        }
    }

    fun formatDistanceWithLocale(locale: Locale, distanceInMeters: Double, units: DistanceUnits, withUnit: Boolean = true, scale: Int = 2) : String {
        return when (units) {
            // Both branches pass the same arguments, so the result always equals formatDistance;
            // only the parameter order differs.
            DistanceUnits.STANDARD -> formatDistance(distanceInMeters, locale, units, withUnit, scale)
            DistanceUnits.IMPERIAL -> formatDistance(distanceInMeters, locale, units, withUnit, scale)
            else ->  "0"
        }
    }
}
