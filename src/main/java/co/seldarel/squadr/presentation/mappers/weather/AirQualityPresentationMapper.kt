/*
 * Builds the air quality presentation from a list of hourly items timestamped in epoch seconds.
 * Upcoming items feed a short forecast strip of index and hour label. The item dated exactly at
 * the current hour supplies the headline index, its level name, style and recommendation looked up
 * by resource name, and the pollutant list. If no item matches the current hour, the headline
 * fields are empty strings and zeros and no pollutants are listed.
 */
package co.seldarel.squadr.presentation.mappers.weather

import co.seldarel.squadr.domain.entities.weather.AirQualityDomainEntity
import co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity
import co.seldarel.squadr.presentation.entities.weather.AirQualityPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.joda.time.DateTime

fun AirQualityDomainEntity.mapAirQualityToPresentation(resourcesManager: ResourcesManager): AirQualityPresentationEntity {
    // Now, cut to the start of its hour, as epoch milliseconds. Used below to pick the current
    // forecast.
    val currentTimestamp = DateTime.now()
        .withMinuteOfHour(0)
        .withSecondOfMinute(0)
        .withMillisOfSecond(0)
        .millis
    // Keeps only items strictly after now, sorts them by time, then trims the result. With 0 or 1
    // left it shows none, with 2 to 4 it shows all but the last, and with 5 or more it shows the
    // first 5; for example, 3 upcoming items show 2.
    val forecastsList = if (this.items.isNotEmpty()) {
        this.items
            .filter { DateTime(it.timestamp * 1000).isAfterNow }
            .sortedBy { it.timestamp }
            .let { sortedItems ->
                sortedItems.subList(
                    0,
                    if (sortedItems.isNotEmpty() && sortedItems.size != 1) {
                        if (sortedItems.size > 4) 5 else sortedItems.size - 1
                    } else {
                        0
                    }
                )
            }
            .map {
                // Each entry pairs the AQI index with the hour of day in the default time zone
                // plus "h", so 14 o'clock becomes "14h".
                Pair(
                    it.aqi.index,
                    DateTime(it.timestamp * 1000)
                        .hourOfDay()
                        .asString + "h"
                )
            }
    } else {
        listOf()
    }
    // Chosen from the raw items, unfiltered and unsorted: the first in input order dated exactly
    // at the current hour.
    val currentForecast = this.items.firstOrNull {
        DateTime(it.timestamp * 1000).isEqual(currentTimestamp)
    }
    val pollutants = mutableListOf<AirQualityPollutantPresentationEntity>()
    val aqi = currentForecast?.aqi
    val cAqi: String
    val cAqiLevel: String
    val cAqiLevelNumber: Int
    val cAqiLevelStyle: Int
    val cAqiLevelRecommendation: String
    if (aqi != null) {
        cAqi = aqi.index.toString()
        // Level text, style and recommendation are found by names built from the index; index 3
        // reads aqi_level_3 and aqi_recommendation_3.
        cAqiLevel = resourcesManager.getStringByName("aqi_level_$cAqi")
        cAqiLevelNumber = aqi.index
        cAqiLevelStyle = resourcesManager.getIdentifier("aqi_level_$cAqi")
        cAqiLevelRecommendation =
            resourcesManager.getStringByName("aqi_recommendation_$cAqi")
    } else {
        cAqiLevelNumber = 0
        cAqiLevelStyle = 0
        cAqi = ""
        cAqiLevel = ""
        cAqiLevelRecommendation = ""
    }
    // Add list of pollutants
    currentForecast?.components?.co?.toDouble()?.let {
        // Each pollutant is listed only when present and non-zero, with a fixed label and unit; a
        // missing component or a missing current item adds nothing.
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("CO", it, "ppb"))
        }
    }
    currentForecast?.components?.no?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("NO", it, "ppb"))
        }
    }
    currentForecast?.components?.no2?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("NO 2", it, "ppb"))
        }
    }
    currentForecast?.components?.o3?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("O 3", it, "ppb"))
        }
    }
    currentForecast?.components?.so2?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("SO 2", it, "ppb"))
        }
    }
    currentForecast?.components?.pm25?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("PM 2.5", it, "ug/m3"))
        }
    }
    currentForecast?.components?.pm10?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("PM 10", it, "ug/m3"))
        }
    }
    currentForecast?.components?.nh3?.toDouble()?.let {
        if (it != 0.0) {
            pollutants.add(AirQualityPollutantPresentationEntity("NH 3", it, "ug/m3"))
        }
    }

    // Sort pollutants
    if (pollutants.size > 1) {
        // Highest value comes first, compared by raw number across both ppb and ug/m3 entries.
        pollutants.sortByDescending { it.value }
    }

    return AirQualityPresentationEntity(
        cAqi,
        cAqiLevel,
        cAqiLevelNumber,
        cAqiLevelStyle,
        cAqiLevelRecommendation,
        forecastsList,
        pollutants
    )
}
