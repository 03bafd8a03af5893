/*
 * Fetches the tutorials for a help id, which it passes to the repository unchanged.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.tutorials.TutorialDomainEntity
import co.seldarel.squadr.domain.interfaces.TutorialsRepositorySource
import kotlinx.coroutines.flow.Flow

class TutorialsUseCase(private val tutorialsRepository: TutorialsRepositorySource) {

    fun getTutorials(helpId: String): Flow<List<TutorialDomainEntity>> = tutorialsRepository.getTutorials(helpId)
}
