/*
 * Turns a GPS activity's domain details into display text and map points, formatting distance,
 * elevation, pace, speed and CO2 in metric or imperial units resolved from preferences and locale.
 */
package co.seldarel.squadr.presentation.mappers.activity.gpsDetails

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.isImperial
import co.seldarel.squadr.domain.entities.activity.ActivityGpsDetailsDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity
import co.seldarel.squadr.presentation.formatCo2
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.DistanceUtils
import co.seldarel.squadr.presentation.utils.ResourcesManager

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

fun ActivityGpsDetailsDomainEntity.toPresentationEntity(
    preferences: SQRPreferences,
    resourcesManager: ResourcesManager
): ActivityGpsDetailsPresentationEntity {
    // Units are resolved once; distance and elevation receive them directly, while isImperial() on
    // them switches pace, speed, CO2 and the isMiles flag.
    val units = DistanceUnits.resolveFromPreferences(preferences, resourcesManager.getLocale())
    // Points is passed twice to getQuantityString, once to choose the plural form and once as the
    // format argument, and the result is prefixed with "+ ". The trace uses the recorded points
    // when there are any and otherwise decodes the polyline string. An empty point list can
    // therefore still draw a route.
    return ActivityGpsDetailsPresentationEntity(
        type = type,
        points = "+ " + resourcesManager.getQuantityString(
            R.plurals.h,
            points,
            points
        ),
        distance = DistanceFormatter.formatDistanceWithLocale(
            resourcesManager.getLocale(),
            distance.toDouble(),
            units
        ),
        duration = DistanceUtils.formatDuration(duration),
        elevation = DistanceFormatter.formatDistanceWithLocale(
            resourcesManager.getLocale(),
            elevation.toDouble(),
            units
        ),
        gpsTrace = if (gpsTrace.isEmpty())
            PolyUtil.decode(polyline)
        else
            gpsTrace.map { LatLng(it.latitude, it.longitude) },
        pace = DistanceUtils.formatPace(
            distance.toDouble(),
            speed,
            units.isImperial()
        ),
        speed = DistanceUtils.formatSpeed(
            speed,
            units.isImperial()
        ),
        isMiles = units.isImperial(),
        isMobility = isMobility,
        isSharable = isSharable,
        co2 = co2.formatCo2(
            resourcesManager.getLocale(),
            units.isImperial(),
            true
        )
    )
}
