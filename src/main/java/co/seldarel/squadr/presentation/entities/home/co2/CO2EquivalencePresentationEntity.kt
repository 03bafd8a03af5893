/*
 * Pairs an equivalence type with a value and a unit, both kept as strings.
 */
package co.seldarel.squadr.presentation.entities.home.co2

import co.seldarel.squadr.common.entities.SQDCO2EquivalenceType

data class CO2EquivalencePresentationEntity(
    val type: SQDCO2EquivalenceType,
    val value: String,
    val unit: String
)
