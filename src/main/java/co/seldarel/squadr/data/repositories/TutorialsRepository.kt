/*
 * Fetches the tutorials for one help id as a cold flow on the IO dispatcher and maps the list to
 * domain tutorials.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.data.interfaces.TutorialsDataSource
import co.seldarel.squadr.data.mappers.tutorials.toTutorialDomainList
import co.seldarel.squadr.domain.entities.tutorials.TutorialDomainEntity
import co.seldarel.squadr.domain.interfaces.TutorialsRepositorySource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TutorialsRepository(
    private val tutorialsSource: TutorialsDataSource
) : TutorialsRepositorySource {

    override fun getTutorials(helpId: String): Flow<List<TutorialDomainEntity>> = flow {
        // helpId is passed to the source unchanged, and each collection makes a fresh request.
        emit(tutorialsSource.getTutorials(helpId).getOrThrow().toTutorialDomainList())
    }.flowOn(Dispatchers.IO)
}
