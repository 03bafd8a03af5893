package com.seldarel.squadr.remote.entities.ranking

import com.squareup.moshi.Json

/**
 * id is the position of the user's team, absent when the user has no team.
 */
data class RankingRemoteEntity(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "teams")
    val teams: List<RankingTeamRemoteEntity>,
    @Json(name = "medals")
    val medals: List<RankingMedalRemoteEntity>,
)
