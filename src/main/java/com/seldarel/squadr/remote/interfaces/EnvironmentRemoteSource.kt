/*
 * Declares the suspend calls for environment data: the space and its groups, the white label, the
 * available languages, and the lookup of an id from a code.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.environment.SpaceRemoteEntity
import com.seldarel.squadr.remote.entities.environment.WhiteLabelRemoteEntity
import com.seldarel.squadr.remote.entities.language.LanguageRemoteEntity
import com.seldarel.squadr.remote.entities.ranking.group.GroupRemoteEntity

interface EnvironmentRemoteSource {
    /**
     * Keyed by spaceId, it returns the GroupRemoteEntity type also used by
     * RankingRemoteSource.getGroups.
     */
    suspend fun getSpaceGroups(spaceId: String): Result<List<GroupRemoteEntity>>
    suspend fun getSpace(): Result<SpaceRemoteEntity>
    suspend fun getIdFromCode(code: String): Result<IdRemoteEntity>
    suspend fun getLanguages(): Result<List<LanguageRemoteEntity>>
    suspend fun getWhiteLabel(): Result<WhiteLabelRemoteEntity>

}
