/*
 * A user search result holding only a display name and a non-null avatar URL.
 */
package co.seldarel.squadr.data.entities.user

data class UserSearchDataEntity(
    val name: String,
    val avatarUrl: String,
)
