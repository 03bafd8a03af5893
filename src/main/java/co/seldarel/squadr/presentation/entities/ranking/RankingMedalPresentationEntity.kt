/*
 * Holds one ranking medal's display data: the rank band from minimalRank to maximalRank, plus
 * images, colour and text.
 */
package co.seldarel.squadr.presentation.entities.ranking

/**
 * maximalRank and teamPointsMinRank are var, so they can change after construction;
 * teamPointsMinRank starts at 0.
 */
data class RankingMedalPresentationEntity(
    val id: String,
    val minimalRank: Int,
    var maximalRank: Int,
    val image: String? = null,
    val defaultImage: String,
    val color: Int,
    val name: String,
    val description: String,
    var teamPointsMinRank: Int = 0
)
