/*
 * Summarizes a mode's missions as a count plus a list of image strings.
 */
package co.seldarel.squadr.domain.entities.home

data class HomeModeMissionDomainEntity(
    val count: Int,
    val images: List<String>
)
