/*
 * Holds a saved total and its equivalences, the shape used for user, team and challenge figures.
 */
package co.seldarel.squadr.domain.entities.home.co2

data class CO2kpiDomainEntity(
    val totalSaved: Double,
    val equivalences: List<CO2EquivalenceDomainEntity>
)
