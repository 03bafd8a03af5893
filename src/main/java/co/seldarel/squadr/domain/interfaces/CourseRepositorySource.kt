package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.course.CourseDomainEntity
import kotlinx.coroutines.flow.Flow

interface CourseRepositorySource {

    /**
     * The courses around the place, from the given sources and of the given difficulties.
     */
    fun searchCourses(latitude: Double, longitude: Double, sources: List<String>, difficulties: List<Int>): Flow<List<CourseDomainEntity>>
}
