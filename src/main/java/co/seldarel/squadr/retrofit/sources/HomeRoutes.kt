/*
 * Implements HomeRemoteSource by passing each request to the home service obtained from
 * serviceProvider and wrapping it in BaseService's apiCall, so callers get a Result rather than a
 * raw response.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.home.BadgesRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeBoostRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeRemoteEntity
import com.seldarel.squadr.remote.interfaces.HomeRemoteSource

class HomeRoutes(private val serviceProvider: ServiceProvider) : BaseService(), HomeRemoteSource {
    /**
     * The boost data comes from getReceivedBoosts, and the service is fetched from the provider
     * anew on every call.
     */
    override suspend fun getHomeBoost(): Result<HomeBoostRemoteEntity> = apiCall { serviceProvider.getHomeService().getReceivedBoosts() }
    override suspend fun getBadges(socialLastUpdate: String): Result<BadgesRemoteEntity> = apiCall { serviceProvider.getHomeService().getBadges(socialLastUpdate) }
    override suspend fun getHome(): Result<HomeRemoteEntity> = apiCall { serviceProvider.getHomeService().getHome() }
}
