/*
 * Declares one call that delivers the CO2 details entity as a Flow.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.home.co2.CO2DetailsDomainEntity
import kotlinx.coroutines.flow.Flow

interface CO2RepositorySource {

    fun getCo2Details(): Flow<CO2DetailsDomainEntity>

}
