/*
 * Builds the CO2 details domain entity. The icon passes through, references are mapped as a list,
 * and the user, team and challenge figures each go through the kpi mapper. The kpi mapper maps its
 * equivalences with the list mapper from the equivalence file in the same package.
 */
package co.seldarel.squadr.data.mappers.home.co2

import co.seldarel.squadr.data.entities.home.co2.CO2DetailsDataEntity
import co.seldarel.squadr.data.entities.home.co2.CO2ReferencesDataEntity
import co.seldarel.squadr.data.entities.home.co2.CO2kpiDataEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2DetailsDomainEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2ReferencesDomainEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2kpiDomainEntity

/**
 * Only challenge is optional and stays null when absent; user and team must be present.
 */
fun CO2DetailsDataEntity.toCO2DetailsDomainEntity() = CO2DetailsDomainEntity(
    icon = icon,
    references = references.toCO2ReferencesDomainEntities(),
    user = user.toCO2kpiDomainEntity(),
    team = team.toCO2kpiDomainEntity(),
    challenge = challenge?.toCO2kpiDomainEntity()
)


fun CO2ReferencesDataEntity.toCO2ReferencesDomainEntity() = CO2ReferencesDomainEntity(
    type = type,
    value = value
)

fun List<CO2ReferencesDataEntity>.toCO2ReferencesDomainEntities() = map(CO2ReferencesDataEntity::toCO2ReferencesDomainEntity)

fun CO2kpiDataEntity.toCO2kpiDomainEntity() = CO2kpiDomainEntity(
    totalSaved = totalSaved,
    equivalences = equivalences.toCO2EquivalenceDomainEntities(),
)
