package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.SQDCourseDifficulty
import co.seldarel.squadr.common.entities.SQDCourseSource

/**
 * Keeps the course filter: each difficulty and source with whether it is checked. Every one is
 * checked until the user unchecks it.
 */
class CourseUseCase {

    private val difficulties = SQDCourseDifficulty.values().map { it to true }.toMutableList()
    private val sources = SQDCourseSource.values().map { it to true }.toMutableList()

    fun difficulties(): MutableList<Pair<SQDCourseDifficulty, Boolean>> = difficulties

    fun sources(): MutableList<Pair<SQDCourseSource, Boolean>> = sources

    fun resetDifficulties() = difficulties.replaceAll { it.first to true }

    fun resetSources() = sources.replaceAll { it.first to true }
}
