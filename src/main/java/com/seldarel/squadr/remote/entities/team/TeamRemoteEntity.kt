/*
 * Maps a team record from JSON, including its members as UserRemoteEntity items, captain id, rank,
 * points and boost time.
 */
package com.seldarel.squadr.remote.entities.team

import com.seldarel.squadr.remote.entities.user.UserRemoteEntity
import com.squareup.moshi.Json

/**
 * Only id, isPrivate and totalPoints are non-null. name and teamName are separate nullable keys,
 * users may be null rather than empty, and boostAvailableAt stays a raw string.
 */
data class TeamRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "teamName")
    val teamName: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "isPrivate")
    val isPrivate: Boolean,
    @Json(name = "image")
    val image: String?,
    @Json(name = "publicImage")
    val publicImage: String?,
    @Json(name = "users")
    val users: List<UserRemoteEntity>?,
    @Json(name = "captainId")
    val captainId: String?,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "totalPoints")
    val totalPoints: Int,
    @Json(name = "boostAvailableAt")
    val boostAvailableAt: String?,
)
