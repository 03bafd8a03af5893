package co.seldarel.squadr.presentation.entities.home.co2

/**
 * The type allows an empty equivalences list, and equality compares it in order.
 */
data class CO2kpiPresentationEntity(
    val totalSaved: String, //Total saved CO2 of the user, the team or the challenge, depending on the kpi
    val equivalences: List<CO2EquivalencePresentationEntity>
)
