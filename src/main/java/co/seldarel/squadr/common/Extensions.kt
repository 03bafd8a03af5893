/*
 * Shared helpers: a distance-unit check, a repeating coroutine, readers for SharedPreferences and
 * assets, and ISO-8601 conversion between strings and Joda DateTime.
 */
package co.seldarel.squadr.common

import android.content.Context
import co.seldarel.squadr.common.entities.DistanceUnits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

fun DistanceUnits.isImperial() = this == DistanceUnits.IMPERIAL

// Runs the action once when period is not positive, otherwise every period ms while the scope is active.
fun CoroutineScope.launchPeriodicAsync(start: CoroutineStart = CoroutineStart.DEFAULT, period: Long, action: () -> Unit): Deferred<Unit> = async(start = start) {
    if (period <= 0)  {
        action()
        return@async
    }
    // The delay comes after the action, so the gap is counted from the action's end. A 200 ms
    // action with period 1000 repeats about every 1200 ms. Cancelling the scope stops the loop at
    // isActive or inside delay.
    while (isActive) {
        action()
        delay(period)
    }
}

/**
 * The receiver is the preferences file name, and entries whose value is null are skipped.
 */
fun String.getAllPreferences(applicationContext: Context) : Map<String, Any> {
    val myPreferenceList : MutableMap<String, Any> = hashMapOf()

    val sharedPreferences = applicationContext.getSharedPreferences(this, Context.MODE_PRIVATE)

    sharedPreferences.let {
        it.all.keys.map { preferences ->
            it.all[preferences]?.let { preferenceValue ->
                myPreferenceList.put(preferences, preferenceValue)
            }
        }
    }
    return myPreferenceList
}

fun readAssetText(context: Context, fileName: String): String = context.applicationContext.assets.open(fileName).bufferedReader().use{
    it.readText()
}

/**
 * dateTimeParser accepts flexible ISO forms and throws on text it cannot parse.
 */
fun String.toDateTime(): DateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(this)

fun DateTime.toIsoString(): String = this.toString(ISODateTimeFormat.dateTime())
