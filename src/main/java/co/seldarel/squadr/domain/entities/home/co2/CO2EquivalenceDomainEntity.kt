/*
 * Pairs a value with an equivalence type; CO2kpiDomainEntity holds a list of these.
 */
package co.seldarel.squadr.domain.entities.home.co2

import co.seldarel.squadr.common.entities.SQDCO2EquivalenceType

data class CO2EquivalenceDomainEntity(
    val value: Double,
    val type: SQDCO2EquivalenceType
)
