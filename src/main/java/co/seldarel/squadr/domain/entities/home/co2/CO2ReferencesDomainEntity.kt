/*
 * Pairs a reference type with a value; CO2DetailsDomainEntity holds a list of these.
 */
package co.seldarel.squadr.domain.entities.home.co2

import co.seldarel.squadr.common.entities.SQDCO2ReferenceType

data class CO2ReferencesDomainEntity(
    val type: SQDCO2ReferenceType,
    val value: Double
)
