/*
 * A saved total plus its equivalences, used for the user, team and challenge figures.
 */
package co.seldarel.squadr.data.entities.home.co2

data class CO2kpiDataEntity(
    val totalSaved: Double,
    val equivalences: List<CO2EquivalenceDataEntity>,
)
