/*
 * Boost summary made of a list of boost strings plus an integer percentage and maximum boost.
 */
package co.seldarel.squadr.data.entities.home

data class HomeBoostDataEntity(
    val boosts: List<String>,
    val percentage: Int,
    val maximumBoost: Int
)
