/*
 * One group's line in a ranking. rank is nullable; memberCount and points are not.
 */
package com.seldarel.squadr.remote.entities.ranking.group

import com.squareup.moshi.Json

data class RankingGroupDetailsRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "rank")
    val rank: Int?,
    @Json(name = "memberCount")
    val memberCount: Int,
    @Json(name = "points")
    val points: Int,
)
