/*
 * Turns a live sport session into display strings for duration, distance, speed and pace. The
 * latest location fix, when present, supplies the current speed and is mapped through the GPS
 * location mapper. The mode and unit system are resolved once per call.
 */
package co.seldarel.squadr.presentation.mappers.sport.sportGps

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.isImperial
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionDomainEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGpsLocation.SportGpsLocationPresentationMapper
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.DistanceUtils
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * Units follow the stored preferences and locale from the resources manager, and every display string
 * below uses them.
 */
fun mapSportSessionToPresentation(
    session: SportSessionDomainEntity,
    resourcesManager: ResourcesManager
): SportSessionPresentationEntity = with(session) {
    val units = DistanceUnits.resolveFromPreferences(resourcesManager.getPreferencesManager(), resourcesManager.getLocale())
    // duration is treated as milliseconds and truncated to whole seconds, so 61500 becomes 61.
    val timeInSeconds = (duration / 1000).toInt()
    // Speed comes from the newest fix when one exists. Without one it falls back to distance over
    // seconds, so 1200 over 600 gives 2.0. The zero-seconds guard yields 0.0 instead of dividing
    // by zero.
    val currentSpeed = newLocation?.speed ?: (if (timeInSeconds > 0) distance / timeInSeconds else 0.0)

    // isMiles and the speed and pace formatting all take the same isImperial result, so the flag
    // and the strings always agree.
    SportSessionPresentationEntity(
        id = id,
        state = state,
        duration = DistanceUtils.formatDuration(timeInSeconds),
        distance = DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), distance, units),
        speed = DistanceUtils.formatSpeed(currentSpeed, units.isImperial()),
        pace = DistanceUtils.formatAveragePace(distance, timeInSeconds, units.isImperial()),
        isMiles = units.isImperial(),
        newLocation = newLocation?.let { SportGpsLocationPresentationMapper().toOutput(it) }
    )
}
