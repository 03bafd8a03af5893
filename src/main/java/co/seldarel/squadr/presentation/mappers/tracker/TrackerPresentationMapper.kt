/*
 * Maps tracker domain entities to presentation entities and picks an icon from the tracker type,
 * and the list function maps each element in order.
 */
package co.seldarel.squadr.presentation.mappers.tracker

import co.seldarel.squadr.common.entities.TrackerType
import co.seldarel.squadr.domain.entities.tracker.TrackerDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

fun TrackerDomainEntity.toPresentation(
    resourcesManager: ResourcesManager
): TrackerPresentationEntity = resourcesManager.run {
    // Garmin and Fitbit get their own drawables, and every other type gets the default one.
    val image = when (type) {
        TrackerType.GARMIN -> R.drawable.ic_tracker_garmin
        TrackerType.FITBIT -> R.drawable.ic_tracker_fitbit
        else -> R.drawable.ic_tracker_default
    }
    // descriptiveName is the name with its first character title-cased for the current locale.
    TrackerPresentationEntity(
        name = name,
        type = type,
        image = image,
        address = address,
        descriptiveName = name.capitalize(getLocale()),
        id = id,
        serial = serial,
        isActive = isActive
    )
}

fun List<TrackerDomainEntity>.toPresentationList(
    resourcesManager: ResourcesManager
): List<TrackerPresentationEntity> =
    map { it.toPresentation(resourcesManager) }
