package co.seldarel.squadr.presentation.entities.user

import android.os.Parcelable
import co.seldarel.squadr.common.entities.DistanceUnits
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, as team members travel in navigation arguments. multiplierText reads like "x2";
 * followers is the plural text of the follower count.
 */
@Parcelize
data class UserPresentationEntity(
    val id: String,
    val imageUrl: String?,
    val email: String,
    val lastName: String,
    val firstName: String,
    val isOnline: Boolean,
    val multiplierText: String,
    val multiplier: Int,
    val points: Int,
    val rank: Int,
    val bio: String,
    val distanceUnits: DistanceUnits,
    val weight: Int,
    val height: Int,
    val followers: String,
    val isVerified: Boolean
) : Parcelable
