/*
 * Holds the title and description texts of a ranking group header.
 */
package co.seldarel.squadr.presentation.entities.ranking

data class RankingGroupHeaderPresentationEntity(
    val title: String,
    val description: String
)
