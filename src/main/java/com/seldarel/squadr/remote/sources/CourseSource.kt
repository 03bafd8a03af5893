/*
 * Adapts CourseRemoteSource to CourseDataSource. Request bodies are converted to their remote form
 * before each call, and search answers are converted back to data entities.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.course.CourseDataEntity
import co.seldarel.squadr.data.entities.course.SearchCourseBodyDataEntity
import co.seldarel.squadr.data.entities.course.SubmitCourseBodyDataEntity
import co.seldarel.squadr.data.interfaces.CourseDataSource
import com.seldarel.squadr.remote.interfaces.CourseRemoteSource
import com.seldarel.squadr.remote.mappers.course.toCourseDataEntities
import com.seldarel.squadr.remote.mappers.course.toSearchCourseBodyRemoteEntity
import com.seldarel.squadr.remote.mappers.course.toSubmitCourseBodyRemoteEntity

class CourseSource(private val remote: CourseRemoteSource) : CourseDataSource {

    /**
     * The search body is converted before the call, so a failure in that conversion throws from
     * here instead of becoming a failed Result.
     */
    override suspend fun searchCourses(body: SearchCourseBodyDataEntity): Result<List<CourseDataEntity>> =
        remote.searchCourses(body.toSearchCourseBodyRemoteEntity()).mapCatching { it.toCourseDataEntities() }

    override suspend fun submitCourse(body: SubmitCourseBodyDataEntity): Result<Boolean> =
        remote.submitCourse(body.toSubmitCourseBodyRemoteEntity())

    /**
     * The list comes from getCourseNames and is returned as given, with no conversion.
     */
    override suspend fun getCourseIds(): Result<List<String>> = remote.getCourseNames()
}
