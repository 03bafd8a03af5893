/*
 * Fetches the tutorials for a help id from the tutorials service in serviceProvider, passing
 * helpId unchanged, and apiCall wraps the request into a Result.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.tutorials.TutorialRemoteEntity
import com.seldarel.squadr.remote.interfaces.TutorialsRemoteSource

class TutorialsRoutes(private val serviceProvider: ServiceProvider) : BaseService(), TutorialsRemoteSource {
    override suspend fun getTutorials(helpId: String): Result<List<TutorialRemoteEntity>> = apiCall { serviceProvider.getTutorialsService().getTutorials(helpId) }
}
