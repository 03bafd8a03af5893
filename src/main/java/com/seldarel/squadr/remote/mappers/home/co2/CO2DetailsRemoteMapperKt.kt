/*
 * Converts the remote CO2 details response into data entities through extension functions that
 * call one another. The details mapper maps its reference list, its user and team figures, and its
 * optional challenge figure. Each figure maps its equivalences through the equivalence mapper in
 * the sibling file. Missing reference or equivalence lists become empty lists rather than null.
 */
package com.seldarel.squadr.remote.mappers.home.co2

import co.seldarel.squadr.common.entities.SQDCO2ReferenceType
import co.seldarel.squadr.data.entities.home.co2.CO2DetailsDataEntity
import co.seldarel.squadr.data.entities.home.co2.CO2ReferencesDataEntity
import co.seldarel.squadr.data.entities.home.co2.CO2kpiDataEntity
import com.seldarel.squadr.remote.entities.home.co2.CO2DetailsRemoteEntity
import com.seldarel.squadr.remote.entities.home.co2.CO2ReferencesRemoteEntity
import com.seldarel.squadr.remote.entities.home.co2.CO2kpiRemoteEntity

/**
 * User and team are mapped without a null check, while challenge stays null when absent instead of
 * being given a default.
 */
fun CO2DetailsRemoteEntity.toCO2DetailsDataEntity() : CO2DetailsDataEntity = CO2DetailsDataEntity(
    icon = icon,
    references = references?.toCO2ReferencesDataEntityList() ?: emptyList(),
    user = user.toCO2kpiDataEntity(),
    team = team.toCO2kpiDataEntity(),
    challenge = challenge?.toCO2kpiDataEntity()
)

fun CO2ReferencesRemoteEntity.toCO2ReferencesDataEntity() : CO2ReferencesDataEntity = CO2ReferencesDataEntity(
    type = SQDCO2ReferenceType.fromValue(type),
    value = value
)

fun CO2kpiRemoteEntity.toCO2kpiDataEntity() : CO2kpiDataEntity = CO2kpiDataEntity(
    totalSaved = totalSaved,
    equivalences = equivalences?.toCO2EquivalenceDataEntityList() ?: emptyList()
)

fun List<CO2ReferencesRemoteEntity>.toCO2ReferencesDataEntityList() : List<CO2ReferencesDataEntity> = map { it.toCO2ReferencesDataEntity() }
