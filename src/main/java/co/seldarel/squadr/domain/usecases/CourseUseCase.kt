package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.SQDCourseDifficulty
import co.seldarel.squadr.common.entities.SQDCourseSource
import co.seldarel.squadr.domain.entities.course.CourseDomainEntity
import co.seldarel.squadr.domain.interfaces.CourseRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Keeps the course filter: each difficulty and source with whether it is checked. Every one is
 * checked until the user unchecks it. Searches the courses the filter lets through.
 */
class CourseUseCase(private val courseRepository: CourseRepositorySource) {

    private val difficulties = SQDCourseDifficulty.values().map { it to true }.toMutableList()
    private val sources = SQDCourseSource.values().map { it to true }.toMutableList()

    fun difficulties(): MutableList<Pair<SQDCourseDifficulty, Boolean>> = difficulties

    fun sources(): MutableList<Pair<SQDCourseSource, Boolean>> = sources

    fun resetDifficulties() = difficulties.replaceAll { it.first to true }

    fun resetSources() = sources.replaceAll { it.first to true }

    /**
     * The courses around the place from the checked sources, of the checked difficulties: none
     * while no source or no difficulty is checked.
     */
    fun searchCourses(latitude: Double, longitude: Double): Flow<List<CourseDomainEntity>> {
        val checkedSources = sources.filter { it.second }.map { it.first.value }
        val checkedDifficulties = difficulties.filter { it.second }.map { it.first.value }
        if (checkedSources.isEmpty() || checkedDifficulties.isEmpty()) return flowOf(emptyList())
        return courseRepository.searchCourses(latitude, longitude, checkedSources, checkedDifficulties)
    }
}
