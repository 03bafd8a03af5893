package com.seldarel.squadr.remote.entities.ranking

import com.squareup.moshi.Json

data class RankingMedalRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "minimalRank")
    val minimalRank: Int,
    @Json(name = "image")
    val image: String?,
    @Json(name = "defaultImage")
    val defaultImage: String?,
    @Json(name = "color")
    val color: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
)
