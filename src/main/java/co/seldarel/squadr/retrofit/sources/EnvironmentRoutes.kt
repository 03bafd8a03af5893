/*
 * Reads space settings for EnvironmentRemoteSource and validates a space code. Each method is one
 * request on the environment service from serviceProvider, which apiCall wraps into a Result, and
 * no state is shared between them.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.environment.SpaceCodeBodyRemoteEntity
import com.seldarel.squadr.remote.entities.environment.SpaceRemoteEntity
import com.seldarel.squadr.remote.entities.environment.WhiteLabelRemoteEntity
import com.seldarel.squadr.remote.entities.language.LanguageRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity
import com.seldarel.squadr.remote.interfaces.EnvironmentRemoteSource

class EnvironmentRoutes(private val serviceProvider: ServiceProvider) : BaseService(), EnvironmentRemoteSource {
    override suspend fun getSpaceGroups(spaceId: String): Result<List<GroupRemoteEntity>> =
        apiCall { serviceProvider.getEnvironmentService().getSpaceGroups(spaceId) }

    /**
     * This method takes no space id because getMySpace selects the space itself, unlike
     * getSpaceGroups, which needs a spaceId.
     */
    override suspend fun getSpace(): Result<SpaceRemoteEntity> =
        apiCall { serviceProvider.getEnvironmentService().getMySpace() }

    /**
     * The code is wrapped in SpaceCodeBodyRemoteEntity and sent to validateSpace, and the response
     * is decoded as an IdRemoteEntity.
     */
    override suspend fun getIdFromCode(code: String): Result<IdRemoteEntity> =
        apiCall { serviceProvider.getEnvironmentService().validateSpace(SpaceCodeBodyRemoteEntity(code)) }

    override suspend fun getLanguages(): Result<List<LanguageRemoteEntity>> =
        apiCall { serviceProvider.getEnvironmentService().getLanguages() }

    override suspend fun getWhiteLabel(): Result<WhiteLabelRemoteEntity> =
        apiCall { serviceProvider.getEnvironmentService().getWhiteLabelSettings() }
}
