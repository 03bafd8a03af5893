package co.seldarel.squadr.data.entities.user

/**
 * Every field defaults to null, so an edit sends only the fields that are set.
 */
data class UserEditDataEntity(
    val firstName: String? = null,
    val lastName: String? = null,
    val bio: String? = null,
    val language: String? = null,
    val distanceUnit: String? = null,
    val isPublic: Boolean? = null,
)
