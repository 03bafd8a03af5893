/*
 * Declares course calls that pass request body entities for search and submission, plus a call
 * that lists course ids.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.course.CourseDataEntity
import co.seldarel.squadr.data.entities.course.SearchCourseBodyDataEntity
import co.seldarel.squadr.data.entities.course.SubmitCourseBodyDataEntity

interface CourseDataSource {

    /**
     * Sends the whole search body entity, so new search criteria go into that entity and leave
     * this signature unchanged.
     */
    suspend fun searchCourses(
        body: SearchCourseBodyDataEntity
    ): Result<List<CourseDataEntity>>

    suspend fun submitCourse(
        body: SubmitCourseBodyDataEntity
    ): Result<Boolean>

    suspend fun getCourseIds(): Result<List<String>>

}
