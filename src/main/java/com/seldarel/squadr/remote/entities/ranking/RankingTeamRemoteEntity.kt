package com.seldarel.squadr.remote.entities.ranking

import com.squareup.moshi.Json

/**
 * id is the team's position in the ranking; teamId is the team's own id.
 */
data class RankingTeamRemoteEntity(
    @Json(name = "id")
    val id: Int,
    @Json(name = "teamId")
    val teamId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "points")
    val points: Int,
    @Json(name = "membersCount")
    val membersCount: Int,
)
