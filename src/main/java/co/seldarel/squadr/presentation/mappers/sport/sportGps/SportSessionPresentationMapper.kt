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
fun SportSessionDomainEntity.mapSportSessionToPresentation(
    resourcesManager: ResourcesManager
): SportSessionPresentationEntity {
    val units = DistanceUnits.resolveFromPreferences(resourcesManager.getPreferencesManager(), resourcesManager.getLocale())
    // Dividing by 1000 gives whole seconds and drops the remainder: 2999 becomes 2.
    val timeInSeconds = (duration / 1000).toInt()
    // The live location's speed wins; without a location, speed is distance over duration, and a
    // zero duration gives 0.0 instead of dividing by zero.
    val currentSpeed = location?.speed ?: (if (duration > 0) distance / duration else 0.0)

    return SportSessionPresentationEntity(
        id = id,
        state = state,
        currentTime = DistanceUtils.formatDuration(timeInSeconds),
        currentDistance = DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), distance, units),
        currentSpeed = DistanceUtils.formatSpeed(currentSpeed, units.isImperial()),
        averagePace = DistanceUtils.formatAveragePace(distance, timeInSeconds, units.isImperial()),
        useMetricUnits = units.isImperial(),
        location = this.location?.let { SportGpsLocationPresentationMapper().toPresentation(it) }
    )
}
