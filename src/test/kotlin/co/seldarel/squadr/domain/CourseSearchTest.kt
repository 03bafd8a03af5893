/*
 * Exercises the course search at two layers. CourseUseCase holds mutable lists of source and
 * difficulty choices paired with a checked flag, and turns the checked ones into a searchCourses
 * call on the repository. CourseRepository builds the request body, keeps only courses whose
 * source string maps to an SQDCourseSource, and turns a failed Result into an exception.
 */
package co.seldarel.squadr.domain

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDCourseDifficulty
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.SQDCourseSource
import co.seldarel.squadr.data.entities.course.CourseDataEntity
import co.seldarel.squadr.data.entities.course.SearchCourseBodyDataEntity
import co.seldarel.squadr.data.interfaces.CourseDataSource
import co.seldarel.squadr.data.repositories.CourseRepository
import co.seldarel.squadr.domain.interfaces.CourseRepositorySource
import co.seldarel.squadr.domain.usecases.CourseUseCase
import co.seldarel.squadr.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The course search: the filter's choices the use case sends, and the repository's search through
 * the data source.
 */
class CourseSearchTest {

    @Test
    fun theSearchSendsTheCheckedChoicesAndNothingIsSearchedWhileASideHasNoneChecked() = runBlocking {
        val asked = mutableListOf<List<Any?>>()
        // Records each call's arguments as a list and answers with an empty result.
        val repository = fake<CourseRepositorySource>("searchCourses" to { asked += it.toList(); flowOf(emptyList<Any>()) })
        val useCase = CourseUseCase(repository.instance)

        // Writing into the list sources() returns changes what the use case searches with, so the
        // list is the one the use case reads.
        useCase.sources()[useCase.sources().indexOf(SQDCourseSource.FFC_ROUTE to true)] = SQDCourseSource.FFC_ROUTE to false
        useCase.difficulties()[0] = SQDCourseDifficulty.EASY to false
        useCase.searchCourses(48.87, 2.36).first()
        // Only the still-checked sources arrive, as the strings "ffvelo" and "ffc_vtt", and the
        // difficulties left after unchecking EASY arrive as 2 and 3.
        assertEquals(listOf(listOf(48.87, 2.36, listOf("ffvelo", "ffc_vtt"), listOf(2, 3))), asked)

        // With every difficulty unchecked the search yields an empty list at once;
        // resetDifficulties restores them so the next check isolates the sources side.
        useCase.difficulties().replaceAll { it.first to false }
        assertEquals(emptyList<Any>(), useCase.searchCourses(48.87, 2.36).first())
        useCase.resetDifficulties()
        useCase.sources().replaceAll { it.first to false }
        assertEquals(emptyList<Any>(), useCase.searchCourses(48.87, 2.36).first())
        // Of the three searches, only the first reached the repository.
        assertEquals(1, asked.size)
    }

    @Test
    fun theRepositorySearchesAroundThePlaceKeepsTheKnownSourcesAndFailsWithTheSource() = runBlocking {
        val bodies = mutableListOf<SearchCourseBodyDataEntity>()
        // Each course takes its source string from the argument; the other fields are identical.
        fun course(id: String, source: String) = CourseDataEntity(id, id, "", null, source, 1, 1000, 10.0, listOf(48.8, 2.3, 48.9, 2.4))
        val source = fake<CourseDataSource>("searchCourses" to {
            bodies += it[0] as SearchCourseBodyDataEntity
            Result.success(listOf(course("a", "ffvelo"), course("b", "other"), course("c", "ffc_vtt")))
        })

        val found = CourseRepository(source.instance).searchCourses(48.87, 2.36, listOf("ffvelo"), listOf(1)).first()
        // The body is built from latitude, longitude, the sources and the difficulties, with null
        // in the third and last positions.
        assertEquals(listOf(SearchCourseBodyDataEntity(48.87, 2.36, null, listOf("ffvelo"), listOf(1), null)), bodies)
        // The course with "other" is dropped because it maps to no SQDCourseSource, while
        // "ffc_vtt" is kept though not requested, so the results are not filtered by the sources
        // asked for.
        assertEquals(listOf("a" to SQDCourseSource.FFVELO, "c" to SQDCourseSource.FFC_VTT), found.map { it.id to it.source })

        val failing = fake<CourseDataSource>("searchCourses" to { Result.failure<List<CourseDataEntity>>(SQDException(SQDError())) })
        // A failed Result surfaces as the SQDException it carries.
        assertTrue(runCatching { CourseRepository(failing.instance).searchCourses(48.87, 2.36, listOf("ffvelo"), listOf(1)).first() }.exceptionOrNull() is SQDException)
    }
}
