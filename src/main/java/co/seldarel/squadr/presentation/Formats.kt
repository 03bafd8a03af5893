package co.seldarel.squadr.presentation

import android.util.Patterns
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val KILOMETERS_PER_HOUR_PER_METER_PER_SECOND = 3.6
private const val MILES_PER_HOUR_PER_METER_PER_SECOND = 2.2369362920544
private const val MILES_PER_KILOMETER = 0.621371192
private const val US_GALLONS_PER_LITER = 0.264172052
private const val POUNDS_PER_KILOGRAM = 2.20462262

/**
 * The number as the locale writes it, with its grouping: 12345.5 gives "12,345.5" in English.
 */
fun Number.formatNumber(locale: Locale): String = NumberFormat.getInstance(locale).format(this)

/**
 * The number as the device's locale writes it.
 */
fun Number.formatDecimal(): String = NumberFormat.getInstance().format(this)

/**
 * A CO2 mass given in kilograms, in pounds for imperial units, to one decimal, followed by its
 * unit when withUnit is set.
 */
fun Double.formatCo2(locale: Locale, isImperial: Boolean, withUnit: Boolean): String {
    val value = if (isImperial) this * POUNDS_PER_KILOGRAM else this
    val text = NumberFormat.getInstance(locale).apply { maximumFractionDigits = 1 }.format(value)
    return if (withUnit) "$text ${if (isImperial) "lb" else "kg"}" else text
}

fun formatCo2Value(value: Double, locale: Locale, isImperial: Boolean, withUnit: Boolean) =
    value.formatCo2(locale, isImperial, withUnit)

fun Date.formatDate(pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(this)

/**
 * The digits of the locale, without grouping.
 */
fun localizedInt(value: Int, locale: Locale): String = String.format(locale, "%d", value)

/**
 * A name or title with its first letter a capital as the locale writes it.
 */
fun String.localizeTitle(locale: Locale): String = replaceFirstChar { it.titlecase(locale) }

fun localizedText(text: String, locale: Locale) = text.localizeTitle(locale)

fun Double.toKilometersPerHour() = this * KILOMETERS_PER_HOUR_PER_METER_PER_SECOND

fun Double.toMilesPerHour() = this * MILES_PER_HOUR_PER_METER_PER_SECOND

/**
 * Kilometres to miles.
 */
fun Double.toImperialDistance() = this * MILES_PER_KILOMETER

/**
 * A volume in litres, the metric unit shown, to US gallons.
 */
fun Double.toImperialUnits() = this * US_GALLONS_PER_LITER

/**
 * A volume in litres as shown in metric units: litres already.
 */
fun Double.toMetricUnits() = this

fun String.isValidEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Six characters at least.
 */
fun String.isValidPassword() = length >= 6
