package co.seldarel.squadr.presentation.entities.team

/**
 * memberNames joins the names with commas; availableSpace reads like "07/12".
 */
data class TeamSearchPresentationEntity(
    val id: String,
    val name: String,
    val imageURL: String?,
    val code: String?,
    val memberNames: String,
    val availableSpace: String
)
