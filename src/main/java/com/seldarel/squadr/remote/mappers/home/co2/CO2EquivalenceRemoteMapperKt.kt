/*
 * Maps remote CO2 equivalences, one at a time or as a list, into data entities, turning the raw
 * type into an SQDCO2EquivalenceType through its fromValue lookup; the CO2 figure mapper uses the
 * list form.
 */
package com.seldarel.squadr.remote.mappers.home.co2

import co.seldarel.squadr.common.entities.SQDCO2EquivalenceType
import co.seldarel.squadr.data.entities.home.co2.CO2EquivalenceDataEntity
import com.seldarel.squadr.remote.entities.home.co2.CO2EquivalenceRemoteEntity

fun CO2EquivalenceRemoteEntity.toCO2EquivalenceDataEntity() : CO2EquivalenceDataEntity = CO2EquivalenceDataEntity(
    value = value,
    type = SQDCO2EquivalenceType.fromValue(type)
)

fun List<CO2EquivalenceRemoteEntity>.toCO2EquivalenceDataEntityList() : List<CO2EquivalenceDataEntity> = map { it.toCO2EquivalenceDataEntity() }
