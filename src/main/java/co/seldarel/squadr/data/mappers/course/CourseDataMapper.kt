package co.seldarel.squadr.data.mappers.course

import co.seldarel.squadr.common.entities.SQDCourseSource
import co.seldarel.squadr.data.entities.course.CourseDataEntity
import co.seldarel.squadr.domain.entities.course.CourseDomainEntity

/**
 * A course from a source the app doesn't know is left out.
 */
fun List<CourseDataEntity>.toCourseDomainEntities(): List<CourseDomainEntity> = mapNotNull { course ->
    SQDCourseSource.values().firstOrNull { it.value == course.source }?.let { source ->
        CourseDomainEntity(
            id = course.id,
            name = course.name,
            description = course.description,
            imageUrl = course.imageUrl.orEmpty(),
            source = source,
            difficulty = course.difficulty,
            distance = course.distance,
            elevation = course.elevation,
            coordinates = course.coordinates
        )
    }
}
