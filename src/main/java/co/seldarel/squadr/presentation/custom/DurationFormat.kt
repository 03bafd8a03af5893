package co.seldarel.squadr.presentation.custom

import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.text.MeasureFormat

import java.util.Locale

import kotlin.time.Duration

/**
 * Writes a duration in the words of a locale, e.g. "2 hr, 5 min" in English, from days down to
 * the smallest unit asked for. Zero parts are left out.
 */
class DurationFormat(private val locale: Locale) {

    enum class Unit { HOUR, MINUTE, SECOND }

    fun format(duration: Duration, smallestUnit: Unit): String {
        val parts = duration.toComponents { days, hours, minutes, seconds, _ ->
            listOf(
                Measure(days, MeasureUnit.DAY),
                Measure(hours, MeasureUnit.HOUR),
                Measure(minutes, MeasureUnit.MINUTE),
                Measure(seconds, MeasureUnit.SECOND)
            )
        }.take(smallestUnit.ordinal + 2)
        // A duration shorter than the smallest unit still shows one part, e.g. "0 min".
        val shown = parts.filter { it.number.toLong() != 0L }.ifEmpty { listOf(parts.last()) }
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT)
            .formatMeasures(*shown.toTypedArray())
    }
}
