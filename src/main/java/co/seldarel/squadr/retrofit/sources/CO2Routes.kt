/*
 * Fetches the CO2 details through the CO2 service from serviceProvider, and apiCall wraps the
 * request into a Result; the method takes no input and keeps no state.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.home.co2.CO2DetailsRemoteEntity
import com.seldarel.squadr.remote.interfaces.CO2RemoteSource

class CO2Routes(private val serviceProvider: ServiceProvider) : BaseService(), CO2RemoteSource {
    override suspend fun getCo2Details(): Result<CO2DetailsRemoteEntity> = apiCall { serviceProvider.getCO2Service().getCO2Details() }
}
