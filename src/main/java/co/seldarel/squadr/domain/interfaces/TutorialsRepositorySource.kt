/*
 * Declares one call that loads the tutorial pages for a help id as a Flow.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.tutorials.TutorialDomainEntity
import kotlinx.coroutines.flow.Flow

interface TutorialsRepositorySource {

    fun getTutorials(helpId: String): Flow<List<TutorialDomainEntity>>

}
