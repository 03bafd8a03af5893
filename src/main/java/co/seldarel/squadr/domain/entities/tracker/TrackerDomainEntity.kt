package co.seldarel.squadr.domain.entities.tracker

import co.seldarel.squadr.common.entities.TrackerType

/**
 * A linked activity tracker; name is kept as given, with no capitalisation applied here.
 */
data class TrackerDomainEntity(
    val id: String,
    val name: String,
    val type: TrackerType,
    val address: String,
    val serial: String,
    val isActive: Boolean = false,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val authorizationUri: String? = null,
)
