/*
 * Fetches CO2 details from the remote source and converts a successful response into a data-layer
 * entity.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.interfaces.CO2DataSource
import com.seldarel.squadr.remote.interfaces.CO2RemoteSource
import com.seldarel.squadr.remote.mappers.home.co2.toCO2DetailsDataEntity

class CO2Source(
    private val remote: CO2RemoteSource
) : CO2DataSource {
    /**
     * The return type is inferred from the mapping; a mapping exception becomes a failed Result.
     */
    override suspend fun getCO2Details() =
        remote.getCo2Details().mapCatching { it.toCO2DetailsDataEntity() }
}
