/*
 * Turns course domain data into the entity shown for a course: a map position, a source icon,
 * localized source and difficulty strings, and locale-formatted distance and elevation. The
 * ResourcesManager supplies string lookup by name, the preferences and the locale. One units
 * value, resolved from those preferences and that locale, is shared by distance and elevation. The
 * list variant maps each course in input order.
 */
package co.seldarel.squadr.presentation.mappers.course

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.SQDCourseSource
import co.seldarel.squadr.domain.entities.course.CourseDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.course.CoursePresentationEntity
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.google.android.gms.maps.model.LatLng

fun CourseDomainEntity.toCoursePresentationEntity(resourcesManager: ResourcesManager): CoursePresentationEntity {
    // A position is built only when coordinates hold at least two values, read as latitude then
    // longitude. For example, [48.8, 2.3] gives LatLng(48.8, 2.3), while an empty or single-value
    // list gives null.
    val location: LatLng? =
        (coordinates.takeIf { it.size > 1 })?.let { LatLng(it[0].toDouble(), it[1].toDouble()) }

    // Three known sources get their own drawable, and every other source falls back to the default
    // one.
    val icon: Int = when (source) {
        SQDCourseSource.FFVELO -> R.drawable.r
        SQDCourseSource.FFC_ROUTE -> R.drawable.s
        SQDCourseSource.FFC_VTT -> R.drawable.t
        else -> R.drawable.q
    }
    // The source's raw value is used directly as a string resource name.
    val sourceText = resourcesManager.getStringByName(source.value)
    val distanceUnits =
        DistanceUnits.resolveFromPreferences(resourcesManager.getPreferencesManager(), resourcesManager.getLocale())
    // The distance is formatted only when present, using the locale and the units taken from the
    // preferences and locale.
    val distance = this.distance?.let {
        DistanceFormatter.formatDistanceWithLocale(
            resourcesManager.getLocale(),
            it.toDouble(),
            distanceUnits
        )
    }
    // The resource name is built from the difficulty value, so difficulty 2 looks up
    // course_difficulty_2.
    val difficulty = resourcesManager.getStringByName("course_difficulty_${this.difficulty}")
    // Elevation uses the same formatter and units as distance and stays null when absent.
    val elevation = this.elevation?.let { DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), it, distanceUnits) }

    return CoursePresentationEntity(
        location = location,
        icon = icon,
        sourceImageUrl = sourceText,
        title = name,
        id = id,
        imageUrl = imageUrl,
        description = description,
        difficulty = difficulty,
        elevation = elevation,
        distance = distance
    )
}

fun List<CourseDomainEntity>.toCoursePresentationEntities(resourcesManager: ResourcesManager): List<CoursePresentationEntity> {
    return map { it.toCoursePresentationEntity(resourcesManager) }
}
