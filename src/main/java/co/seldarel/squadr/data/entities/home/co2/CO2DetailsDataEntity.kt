/*
 * Bundles an icon, reference values, and user, team and nullable challenge CO2 figures.
 */
package co.seldarel.squadr.data.entities.home.co2

data class CO2DetailsDataEntity(
    val icon: String?,
    val references: List<CO2ReferencesDataEntity>,
    val user: CO2kpiDataEntity,
    val team: CO2kpiDataEntity,
    val challenge: CO2kpiDataEntity?,
)
