/*
 * Groups a list of boost strings with an integer percentage and a maximum boost.
 */
package co.seldarel.squadr.domain.entities.home

data class HomeBoostDomainEntity(
    val boosts: List<String>,
    val percentage: Int,
    val maximumBoost: Int,
)
