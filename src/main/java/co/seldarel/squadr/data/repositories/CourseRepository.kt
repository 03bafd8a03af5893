package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.data.interfaces.CourseDataSource
import co.seldarel.squadr.domain.interfaces.CourseRepositorySource

/**
 * Nothing asks the repository for courses yet.
 */
class CourseRepository(private val courseSource: CourseDataSource) : CourseRepositorySource
