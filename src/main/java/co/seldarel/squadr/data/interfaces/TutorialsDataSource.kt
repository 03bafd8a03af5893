/*
 * Declares one suspend call that fetches the tutorial steps for a helpId.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.tutorials.TutorialDataEntity

interface TutorialsDataSource {

    suspend fun getTutorials(helpId: String): Result<List<TutorialDataEntity>>

}
