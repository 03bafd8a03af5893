/*
 * Post like state: a mutable liked flag and count, plus fixed preview images and description text.
 */
package co.seldarel.squadr.presentation.entities.socialwall

data class SocialWallPostLikesPresentationEntity(
    var isLikedByUser: Boolean,
    var count: Int,
    val image1: String?,
    val image2: String?,
    val description: String,
)
