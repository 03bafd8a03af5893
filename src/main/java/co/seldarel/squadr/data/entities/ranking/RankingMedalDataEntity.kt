package co.seldarel.squadr.data.entities.ranking

/**
 * color is a "#RRGGBB" or "#AARRGGBB" string. image may be null, unlike defaultImage.
 */
data class RankingMedalDataEntity(
    val id: String,
    val minimalRank: Int,
    val image: String?,
    val defaultImage: String,
    val color: String,
    val name: String,
    val description: String,
)
