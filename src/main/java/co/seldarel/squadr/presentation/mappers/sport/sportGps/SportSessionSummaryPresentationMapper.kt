/*
 * Builds the end-of-session summary: points, distance, duration, elevation, route, pace, speed and
 * an optional CO2 block. The summary mapper resolves units once and passes the imperial flag down
 * to the CO2 mapper, so both use the same system. Optional values map to empty strings when
 * absent. The stored encoded polylines are decoded into one flat list of coordinates.
 */
package co.seldarel.squadr.presentation.mappers.sport.sportGps

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.isImperial
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryCo2DomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryCo2PresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity
import co.seldarel.squadr.presentation.formatCo2
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.DistanceUtils
import co.seldarel.squadr.presentation.utils.ResourcesManager

import com.google.maps.android.PolyUtil

/**
 * Missing saved or used amounts become empty strings. Both are formatted with the caller's
 * imperial flag and the resources locale. The source line fills the s3 string template with a
 * fixed label.
 */
fun SportSessionSummaryCo2DomainEntity.mapSportSessionSummaryCo2ToPresentation(resourcesManager: ResourcesManager, isImperial: Boolean): SportSessionSummaryCo2PresentationEntity {
    return SportSessionSummaryCo2PresentationEntity(
        image = image,
        saved = saved?.formatCo2(resourcesManager.getLocale(), isImperial, true) ?: "",
        used = used?.formatCo2(resourcesManager.getLocale(), isImperial, true) ?: "",
        source = resourcesManager.getString(R.string.s3).format("Datagir")
    )
}

/**
 * Elevation goes through the same distance formatter and units as distance. Pace and speed are
 * both empty when speed is null.
 */
fun SportSessionSummaryDomainEntity.mapSportSessionSummaryToPresentation(resourcesManager: ResourcesManager): SportSessionSummaryPresentationEntity {
    val units = DistanceUnits.resolveFromPreferences(resourcesManager.getPreferencesManager(), resourcesManager.getLocale())
    val isImperial = units.isImperial()

    // The plural resource takes totalPoints both as the count that picks the form and as the value
    // written into it, and the result is prefixed with a plus sign.
    return SportSessionSummaryPresentationEntity(
        points = "+ ${resourcesManager.getQuantityString(R.plurals.h, this.totalPoints, this.totalPoints)}",
        distance = DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), this.distance, units),
        duration = DistanceUtils.formatDuration(this.duration.toInt()),
        elevation = this.elevation?.let { DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), it.toDouble(), units)  } ?: "",
        polyline = if (this.polylines.isNotEmpty()) {
            // Each encoded segment is decoded by PolyUtil and appended in order, so separate
            // segments join into one list. Two segments of 3 and 4 points yield 7 points.
            buildList {
                // The labelled receiver is needed because, inside buildList, a bare this refers to
                // the list being built.
                this@mapSportSessionSummaryToPresentation.polylines.forEach { points ->
                    addAll(PolyUtil.decode(points))
                }
            }
        } else emptyList(),
        pace = this.speed?.let { DistanceUtils.formatPace(this@mapSportSessionSummaryToPresentation.distance, it.toDouble(), isImperial) } ?: "",
        speed = this.speed?.let { DistanceUtils.formatSpeed(it.toDouble(), isImperial) } ?: "",
        isImperial = isImperial,
        isSharable = isSharable,
        co2 = this.co2?.mapSportSessionSummaryCo2ToPresentation(resourcesManager, isImperial)
    )
}
