package co.seldarel.squadr.presentation.entities.ranking

/**
 * The images are the medal's, null without a medal.
 */
data class RankingSeasonDefaultHeaderPresentationEntity(
    val description: String,
    val title: String,
    val image: String?,
    val defaultImage: String?
)
