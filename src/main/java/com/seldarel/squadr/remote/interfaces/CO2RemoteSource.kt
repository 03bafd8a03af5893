/*
 * Declares one suspend call that fetches CO2 details wrapped in a Result.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.home.co2.CO2DetailsRemoteEntity

interface CO2RemoteSource {
    suspend fun getCo2Details() : Result<CO2DetailsRemoteEntity>
}
