/*
 * Declares app environment settings. Plain getters such as the environment name, register status,
 * app version and first-launch flag answer at once. Groups, white label, units, languages,
 * translations and the two observe calls arrive through Flows.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.domain.entities.distanceUnit.DistanceUnitDomainEntity
import co.seldarel.squadr.domain.entities.environment.WhiteLabelDomainEntity
import co.seldarel.squadr.domain.entities.language.LanguageDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import kotlinx.coroutines.flow.Flow

interface EnvironmentRepositorySource {

    fun getEnvironmentName(): String
    fun getGroups(spaceId: String): Flow<List<GroupDomainEntity>>
    fun getWhiteLabel(): Flow<WhiteLabelDomainEntity>
    fun getDistanceUnits(): Flow<List<DistanceUnitDomainEntity>>
    fun getLanguages(): Flow<List<LanguageDomainEntity>>
    fun observeAppUpdateRequired(): Flow<Boolean>
    fun observeMaintenanceMode(): Flow<Boolean>
    fun getTranslation(code: String): Flow<String>
    fun getRegisterStatus(): RegisterStatus
    /**
     * The version is nullable, so callers must handle a missing value.
     */
    fun getAppVersion(): String?
    fun isFirstLaunch(): Boolean
}
