/*
 * A social tag with type and availability enums, occurrence and points counts, and optional image
 * and description.
 */
package co.seldarel.squadr.data.entities.socialwall

import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.common.entities.SQDSocialTagType

data class SocialTagDataEntity(
    val id: String,
    val name: String,
    val type: SQDSocialTagType,
    val availability: SQDSocialTagAvailability,
    val occurrence: Int,
    val points: Int,
    val image: String?,
    val description: String?
)
