/*
 * Declares the calls that load the app environment: white-label settings, available languages, one
 * translation by language code, the current space and that space's groups. Each is a suspend call
 * that returns a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.environment.LanguageDataEntity
import co.seldarel.squadr.data.entities.environment.SpaceDataEntity
import co.seldarel.squadr.data.entities.environment.WhiteLabelDataEntity
import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity

interface EnvironmentDataSource {

    suspend fun getWhiteLabel(): Result<WhiteLabelDataEntity>

    suspend fun getLanguages(): Result<List<LanguageDataEntity>>

    /**
     * Returns the translation as one raw String, which the caller must parse itself.
     */
    suspend fun getTranslation(code: String): Result<String>

    suspend fun getSpace(): Result<SpaceDataEntity>

    /**
     * Needs a spaceId, which callers can take from getSpace, and returns the same GroupDataEntity
     * type as RankingDataSource.getRankingGroups.
     */
    suspend fun getSpaceGroups(spaceId: String): Result<List<GroupDataEntity>>

}
