/*
 * Holds user and team KPI entries plus a nullable challenge KPI, a nullable icon, a reference and
 * a source.
 */
package co.seldarel.squadr.presentation.entities.home.co2

data class CO2DetailsPresentationEntity (
    val icon: String?,
    val reference: String,
    val user: CO2kpiPresentationEntity,
    val team: CO2kpiPresentationEntity,
    val challenge: CO2kpiPresentationEntity?,
    val source: String
)
