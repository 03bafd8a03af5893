/*
 * Maps course lists from the API, and builds the search and submit request bodies from data
 * entities.
 */
package com.seldarel.squadr.remote.mappers.course

import co.seldarel.squadr.data.entities.course.CourseDataEntity
import co.seldarel.squadr.data.entities.course.SearchCourseBodyDataEntity
import co.seldarel.squadr.data.entities.course.SubmitCourseBodyDataEntity
import com.seldarel.squadr.remote.entities.course.CourseRemoteEntity
import com.seldarel.squadr.remote.entities.course.SearchCourseBodyRemoteEntity
import com.seldarel.squadr.remote.entities.course.SubmitCourseBodyRemoteEntity

/**
 * Maps each course in order; an empty list gives an empty list.
 */
fun List<CourseRemoteEntity>.toCourseDataEntities() = map {
    // Arguments are positional, so they must follow CourseDataEntity's parameter order. id, name
    // and description are all strings, so swapping any two would still compile.
    CourseDataEntity(it.id, it.name, it.description, it.imageUrl, it.source, it.difficulty, it.distance, it.elevation, it.coordinates)
}

/**
 * Each filter is copied as it is, null included.
 */
fun SearchCourseBodyDataEntity.toSearchCourseBodyRemoteEntity() = SearchCourseBodyRemoteEntity(
    latitude = latitude,
    longitude = longitude,
    radius = radius,
    sources = sources,
    difficulties = difficulties,
    limit = limit
)

fun SubmitCourseBodyDataEntity.toSubmitCourseBodyRemoteEntity() = SubmitCourseBodyRemoteEntity(
    name = name,
    description = description,
    source = source,
    difficulty = difficulty,
    distance = distance,
    elevation = elevation,
    coordinates = coordinates
)
