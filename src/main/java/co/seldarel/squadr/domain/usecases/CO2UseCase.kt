/*
 * Passes the CO2 details request straight to the CO2 repository and returns its flow unchanged,
 * holding no state of its own.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.home.co2.CO2DetailsDomainEntity
import co.seldarel.squadr.domain.interfaces.CO2RepositorySource
import kotlinx.coroutines.flow.Flow

class CO2UseCase(private val repository: CO2RepositorySource) {

    fun getCO2Details(): Flow<CO2DetailsDomainEntity> {
        return repository.getCo2Details()
    }
}
