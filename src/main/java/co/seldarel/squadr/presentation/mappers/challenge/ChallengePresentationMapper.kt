/*
 * Builds the challenge presentation entity from a start-to-end date range, an optional deletion
 * date and statistic labels. The labels follow the order points, distance, elevation, workouts,
 * and values that are not positive are skipped.
 */
package co.seldarel.squadr.presentation.mappers.challenge

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.domain.entities.challenge.ChallengeDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity
import co.seldarel.squadr.presentation.formatDate
import co.seldarel.squadr.presentation.formatNumber
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager
import java.text.DateFormat

fun ChallengeDomainEntity.toPresentation(resourcesManager: ResourcesManager) : ChallengePresentationEntity {
    // Stays empty unless the safeLet block below runs.
    var dateFormatted = ""
    // Both dates use the locale's SHORT date format and fill the r string.
    Utils.safeLet(startAt, endAt) { start, end ->
        dateFormatted = String.format(
            resourcesManager.getString(R.string.r),
            DateFormat.getDateInstance(DateFormat.SHORT, resourcesManager.getLocale()).format(start.toDate()),
            DateFormat.getDateInstance(DateFormat.SHORT, resourcesManager.getLocale()).format(end.toDate())
        )
    }
    // Unlike the finished-challenge mapper, deletionDate may be null here; in that case both the
    // raw text and the u-formatted text are null.
    val deletionDateFormatted = deletionDate?.toDate()?.formatDate("dd MMMM 'at'HH:mm", resourcesManager.getLocale())
    val deletionDate = deletionDateFormatted?.let { String.format(resourcesManager.getString(R.string.u), it) }
    // Null statistics give an empty list rather than null.
    val stats = statistics?.let {
        val result = mutableListOf<String>()
        // For example, points 0 with workouts 3 yields only the x label.
        if (it.points > 0) {
            result.add(
                String.format(
                    resourcesManager.getString(R.string.A),
                    it.points.formatNumber(resourcesManager.getLocale())
                )
            )
        }
        if (it.distance > 0) {
            // The units are resolved from the preferences manager that resourcesManager exposes,
            // combined with the locale.
            val distanceUnits =
                DistanceUnits.resolveFromPreferences(resourcesManager.getPreferencesManager(), resourcesManager.getLocale())
            val distance = DistanceFormatter.formatDistanceWithLocale(
                resourcesManager.getLocale(),
                it.distance,
                distanceUnits
            )
            result.add(String.format(resourcesManager.getString(R.string.v), distance))
        }
        if (it.elevation > 0) {
            result.add(
                String.format(
                    resourcesManager.getString(R.string.z),
                    it.elevation.formatNumber(resourcesManager.getLocale())
                )
            )
        }
        if (it.workouts > 0) {
            result.add(
                String.format(
                    resourcesManager.getString(R.string.x),
                    it.workouts.formatNumber(resourcesManager.getLocale())
                )
            )
        }
        result
    } ?: listOf()
   // The arguments are positional, so they must follow the constructor's parameter order.
   return ChallengePresentationEntity(image, spaceImage, dateFormatted, title, tagline, description, deletionDate, deletionDateFormatted, stats)
}
