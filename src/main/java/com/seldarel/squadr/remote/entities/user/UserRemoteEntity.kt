package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

/**
 * A user's profile. email is sent for the signed-in user only; multiplier is the boost level, the
 * number of boosts running (1 to 3, the app's x1 to x3).
 */
data class UserRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "points") val points: Int,
    @Json(name = "rank") val rank: Int,
    @Json(name = "multiplier") val multiplier: Double,
    @Json(name = "isOnline") val isOnline: Boolean,
    @Json(name = "isVerified") val isVerified: Boolean,
    @Json(name = "followerCount") val followerCount: Int,
    @Json(name = "weight") val weight: Int?,
    @Json(name = "height") val height: Int?,
    @Json(name = "language") val language: String,
    @Json(name = "distanceUnit") val distanceUnit: String?,
)
