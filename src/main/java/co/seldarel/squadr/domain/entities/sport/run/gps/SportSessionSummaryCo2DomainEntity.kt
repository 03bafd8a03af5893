/*
 * Summary CO2 figures: optional image and nullable saved and used amounts.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

data class SportSessionSummaryCo2DomainEntity(
    val image: String?,
    val saved: Double?,
    val used: Double?,
)
