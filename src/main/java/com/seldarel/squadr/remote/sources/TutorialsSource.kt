/*
 * Fetches the tutorials for one help id from TutorialsRemoteSource and converts them to data
 * entities. A failure in either step comes back as a failed Result.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.tutorials.TutorialDataEntity
import co.seldarel.squadr.data.interfaces.TutorialsDataSource
import com.seldarel.squadr.remote.interfaces.TutorialsRemoteSource
import com.seldarel.squadr.remote.mappers.tutorials.toTutorialDataEntities

class TutorialsSource(private val remote: TutorialsRemoteSource) : TutorialsDataSource {

    override suspend fun getTutorials(helpId: String): Result<List<TutorialDataEntity>> =
        remote.getTutorials(helpId).mapCatching { it.toTutorialDataEntities() }
}
