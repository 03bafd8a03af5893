/*
 * Groups an optional icon, a list of reference values, and user, team and optional challenge KPIs.
 */
package co.seldarel.squadr.domain.entities.home.co2

data class CO2DetailsDomainEntity(
    val icon: String?,
    val references: List<CO2ReferencesDomainEntity>,
    val user: CO2kpiDomainEntity,
    val team: CO2kpiDomainEntity,
    val challenge: CO2kpiDomainEntity?
)
