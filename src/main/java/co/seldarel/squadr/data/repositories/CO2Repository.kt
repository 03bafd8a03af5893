/*
 * Serves CO2 details as a cold flow. Each collection calls the data source on the IO dispatcher,
 * unwraps the Result and maps it to the domain entity.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.data.interfaces.CO2DataSource
import co.seldarel.squadr.data.mappers.home.co2.toCO2DetailsDomainEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2DetailsDomainEntity
import co.seldarel.squadr.domain.interfaces.CO2RepositorySource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CO2Repository(
    private val co2Source: CO2DataSource
) : CO2RepositorySource {

    override fun getCo2Details(): Flow<CO2DetailsDomainEntity> = flow {
        // A failure throws here, so the flow ends with that exception and emits nothing.
        emit(co2Source.getCO2Details().getOrThrow().toCO2DetailsDomainEntity())
    }.flowOn(Dispatchers.IO)
}
