/*
 * Maps CO2 equivalences, each a value and type pair, to domain entities unchanged.
 */
package co.seldarel.squadr.data.mappers.home.co2

import co.seldarel.squadr.data.entities.home.co2.CO2EquivalenceDataEntity
import co.seldarel.squadr.domain.entities.home.co2.CO2EquivalenceDomainEntity

fun CO2EquivalenceDataEntity.toCO2EquivalenceDomainEntity() = CO2EquivalenceDomainEntity(
    value = value,
    type = type
)

/**
 * Called by the kpi mapper for its equivalences. Order is kept, and an empty list maps to an empty
 * list.
 */
fun List<CO2EquivalenceDataEntity>.toCO2EquivalenceDomainEntities() = map(CO2EquivalenceDataEntity::toCO2EquivalenceDomainEntity)
