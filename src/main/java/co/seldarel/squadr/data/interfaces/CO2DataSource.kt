/*
 * Declares one suspend call that fetches the CO2 details as a Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.home.co2.CO2DetailsDataEntity

interface CO2DataSource {

    suspend fun getCO2Details(): Result<CO2DetailsDataEntity>

}
