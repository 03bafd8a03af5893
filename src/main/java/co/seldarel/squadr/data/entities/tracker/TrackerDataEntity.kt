package co.seldarel.squadr.data.entities.tracker

/**
 * An activity tracker the user can link: whether it is linked, and the OAuth client and page the
 * link goes through (null for trackers linked another way).
 */
data class TrackerDataEntity(
    val id: String,
    val isActive: Boolean,
    val clientId: String?,
    val clientSecret: String?,
    val authorizationUri: String?,
    val notes: String?
)
