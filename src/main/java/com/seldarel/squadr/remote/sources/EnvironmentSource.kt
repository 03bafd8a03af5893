package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.environment.LanguageDataEntity
import co.seldarel.squadr.data.entities.environment.SpaceDataEntity
import co.seldarel.squadr.data.entities.environment.WhiteLabelDataEntity
import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity
import co.seldarel.squadr.data.interfaces.EnvironmentDataSource
import com.seldarel.squadr.remote.interfaces.EnvironmentRemoteSource
import com.seldarel.squadr.remote.mappers.environment.language.toLanguageDataEntities
import com.seldarel.squadr.remote.mappers.environment.space.toSpaceDataEntity
import com.seldarel.squadr.remote.mappers.environment.whiteLabel.toWhiteLabelDataEntity
import com.seldarel.squadr.remote.mappers.ranking.group.toGroupDataEntities

/**
 * A failed remote call stays a failure, and an exception thrown while mapping becomes one too.
 */
class EnvironmentSource(private val remote: EnvironmentRemoteSource) : EnvironmentDataSource {

    override suspend fun getWhiteLabel(): Result<WhiteLabelDataEntity> =
        remote.getWhiteLabel().mapCatching { it.toWhiteLabelDataEntity() }

    override suspend fun getLanguages(): Result<List<LanguageDataEntity>> =
        remote.getLanguages().mapCatching { it.toLanguageDataEntities() }

    /**
     * Resolves a space code to its space id: registration (AuthUseCase.fetchByCode) then asks for
     * the groups of that space.
     */
    override suspend fun getTranslation(code: String): Result<String> =
        remote.getIdFromCode(code).mapCatching { it.id }

    override suspend fun getSpace(): Result<SpaceDataEntity> =
        remote.getSpace().mapCatching { it.toSpaceDataEntity() }

    override suspend fun getSpaceGroups(spaceId: String): Result<List<GroupDataEntity>> =
        remote.getSpaceGroups(spaceId).mapCatching { it.toGroupDataEntities() }
}
