/*
 * Pairs a reference type with its value, held as a string.
 */
package co.seldarel.squadr.presentation.entities.home.co2

import co.seldarel.squadr.common.entities.SQDCO2ReferenceType

data class CO2ReferencesPresentationEntity (
    val type: SQDCO2ReferenceType,
    val value: String
)
