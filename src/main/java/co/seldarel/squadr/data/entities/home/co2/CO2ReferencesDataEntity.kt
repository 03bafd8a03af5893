/*
 * Holds one reference value tagged with its reference type.
 */
package co.seldarel.squadr.data.entities.home.co2

import co.seldarel.squadr.common.entities.SQDCO2ReferenceType

data class CO2ReferencesDataEntity(
    val type: SQDCO2ReferenceType,
    val value: Double,
)
