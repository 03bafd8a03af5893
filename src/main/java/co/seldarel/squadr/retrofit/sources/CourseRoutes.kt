/*
 * Forwards course requests to the course service from serviceProvider and wraps each one in a
 * Result through BaseService's helpers. Search and submit pass bodies that the caller builds
 * through unchanged.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.course.CourseRemoteEntity
import com.seldarel.squadr.remote.entities.course.SearchCourseBodyRemoteEntity
import com.seldarel.squadr.remote.entities.course.SubmitCourseBodyRemoteEntity
import com.seldarel.squadr.remote.interfaces.CourseRemoteSource

class CourseRoutes(private val serviceProvider: ServiceProvider) : BaseService(), CourseRemoteSource {
    override suspend fun getCourseNames(): Result<List<String>> = apiCall { serviceProvider.getCourseService().getCourseNames() }

    override suspend fun searchCourses(body: SearchCourseBodyRemoteEntity): Result<List<CourseRemoteEntity>> =
        apiCall { serviceProvider.getCourseService().searchCourses(body) }

    /**
     * Only a Boolean Result reaches the caller, so no body returned for the submission is exposed.
     */
    override suspend fun submitCourse(body: SubmitCourseBodyRemoteEntity): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getCourseService().submitCourse(body) }
}
