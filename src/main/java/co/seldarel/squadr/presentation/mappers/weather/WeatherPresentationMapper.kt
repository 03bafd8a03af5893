/*
 * Builds the weather presentation from hourly items timestamped in epoch seconds. The item dated
 * exactly at the current hour provides the headline temperature, condition text and icon. The
 * items after the earliest form a forecast strip of hour label, icon and temperature. Temperatures
 * are truncated to whole Celsius degrees and formatted in short form for the app locale.
 */
package co.seldarel.squadr.presentation.mappers.weather

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import co.seldarel.squadr.common.entities.SQDWeatherCondition
import co.seldarel.squadr.domain.entities.weather.WeatherForecastDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.weather.WeatherForecastPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.WeatherUtils
import org.joda.time.DateTime

fun WeatherForecastDomainEntity.mapWeatherForecastToPresentation(resourcesManager: ResourcesManager): WeatherForecastPresentationEntity {
    val currentTimestamp = DateTime.now()
        .withMinuteOfHour(0)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0)
        .millis
    // Every item but the earliest, at most 5: 0 or 1 item gives 0, 2 to 5 give size minus 1, and 6
    // or more give 5.
    val forecastCount = if (items.isNotEmpty() && items.size != 1) {
        if (items.size > 5) 5 else items.size - 1
    } else {
        0
    }
    // Items are sorted by time and subList starts at 1 to skip the earliest, so 4 items give
    // indexes 1 to 3; no past items are filtered out. Each item's weather list is read at index 0,
    // so it needs at least one entry.
    val forecastsList = if (this.items.isNotEmpty()) {
        this.items
            .sortedBy { it.timestamp }
            .subList(
                1,
                forecastCount + 1
            )
            .map {
                Triple(
                    DateTime(it.timestamp * 1000)
                        .hourOfDay()
                        .asString + "h",
                    WeatherUtils.iconResource(
                        resourcesManager.iconPack,
                        SQDWeatherCondition.fromCode(it.weather[0].code)
                    ),
                    MeasureFormat.getInstance(resourcesManager.getLocale(), MeasureFormat.FormatWidth.SHORT)
                        .format(
                            Measure(it.temperature.toInt(), MeasureUnit.CELSIUS)
                        )
                )
            }
    } else {
        listOf()
    }
    // These defaults stay when no item matches the current hour; the run block below overwrites
    // both, and the temperature then falls back to "0".
    var icon = R.drawable.E0
    var condition = ""

    val temp = this.items.firstOrNull {
        DateTime(it.timestamp * 1000).isEqual(currentTimestamp)
    }?.run {
        // toInt truncates, so 21.7 is shown as 21 degrees Celsius.
        val formattedTemp =
            MeasureFormat.getInstance(resourcesManager.getLocale(), MeasureFormat.FormatWidth.SHORT)
                .format(
                    Measure(temperature.toInt(), MeasureUnit.CELSIUS)
                )
        condition = weather.firstOrNull()?.description ?: ""
        icon = WeatherUtils.iconResource(
            resourcesManager.iconPack,
            SQDWeatherCondition.fromCode(weather[0].code)
        )
        formattedTemp
    } ?: "0"

    return WeatherForecastPresentationEntity(
        temp,
        condition,
        icon,
        forecastsList
    )
}
