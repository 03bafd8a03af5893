/*
 * Pairs one numeric amount with the equivalence type it measures.
 */
package co.seldarel.squadr.data.entities.home.co2

import co.seldarel.squadr.common.entities.SQDCO2EquivalenceType

data class CO2EquivalenceDataEntity(
    val value: Double,
    val type: SQDCO2EquivalenceType,
)
