/*
 * Describes a social tag with its type and availability enums, integer occurrence and points, and
 * an optional image and description.
 */
package co.seldarel.squadr.domain.entities.socialwall

import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.common.entities.SQDSocialTagType

data class SocialTagDomainEntity(
    val id: String,
    val name: String,
    val type: SQDSocialTagType,
    val availability: SQDSocialTagAvailability,
    val occurrence: Int,
    val points: Int,
    val image: String?,
    val description: String?,
)
