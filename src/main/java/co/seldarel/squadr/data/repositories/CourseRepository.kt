/*
 * Searches for courses around a point, filtered by source names and difficulty levels. The results
 * are mapped to domain courses on the IO dispatcher.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.data.entities.course.SearchCourseBodyDataEntity
import co.seldarel.squadr.data.interfaces.CourseDataSource
import co.seldarel.squadr.data.mappers.course.toCourseDomainEntities
import co.seldarel.squadr.domain.entities.course.CourseDomainEntity
import co.seldarel.squadr.domain.interfaces.CourseRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CourseRepository(private val courseSource: CourseDataSource) : CourseRepositorySource {

    /**
     * The API's own radius and limit apply.
     */
    override fun searchCourses(latitude: Double, longitude: Double, sources: List<String>, difficulties: List<Int>): Flow<List<CourseDomainEntity>> = flow {
        // The constructor is called positionally, with the third and sixth arguments set to null.
        // Its parameter order must stay in step with this call.
        val body = SearchCourseBodyDataEntity(latitude, longitude, null, sources, difficulties, null)
        emit(courseSource.searchCourses(body).getOrThrow().toCourseDomainEntities())
    }.flowOn(Dispatchers.IO)
}
