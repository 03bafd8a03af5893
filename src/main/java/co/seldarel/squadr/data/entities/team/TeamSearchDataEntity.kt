package co.seldarel.squadr.data.entities.team

/**
 * membersCount is stored apart from memberNames, so it need not equal memberNames.size.
 */
data class TeamSearchDataEntity(
    val id: String,
    val name: String,
    val imageURL: String?,
    val code: String?,
    val memberNames: List<String>,
    val membersCount: Int,
)
