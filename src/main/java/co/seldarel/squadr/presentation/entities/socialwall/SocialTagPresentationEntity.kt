/*
 * Holds one social tag ready for display: its identity, type, availability, occurrence count,
 * optional points, image and description, and the theme used to style its points.
 */
package co.seldarel.squadr.presentation.entities.socialwall

import android.os.Parcelable
import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.common.entities.SQDSocialTagType
import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, and Serializable also requires every property
 * type to be serializable at runtime.
 */
@Parcelize
data class SocialTagPresentationEntity(
    val id: String,
    val name: String,
    val type: SQDSocialTagType,
    val availability: SQDSocialTagAvailability,
    val occurrence: Int,
    val points: String?,
    val image: String?,
    val description: String?,
    val tagPointsTheme: SQDTagTheme,
) : Parcelable, Serializable
