package com.seldarel.squadr.remote.entities.ranking.group

import com.squareup.moshi.Json

/**
 * rank is the position of the user's group, absent when the user has no group.
 */
data class RankingGroupRemoteEntity(
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "details")
    val details: List<RankingGroupDetailsRemoteEntity>,
)
