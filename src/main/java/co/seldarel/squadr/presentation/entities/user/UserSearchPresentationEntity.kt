package co.seldarel.squadr.presentation.entities.user

/**
 * One user found by the search, as its row shows it.
 */
data class UserSearchPresentationEntity(
    val name: String,
    val avatarUrl: String
)
