/*
 * Team search body. Only searchText is required; spaceId, limit and offset are nullable.
 */
package com.seldarel.squadr.remote.entities.team

import com.squareup.moshi.Json

data class TeamSearchBodyRemoteEntity(
    @Json(name = "spaceId")
    val spaceId: String?,
    @Json(name = "searchText")
    val searchText: String,
    @Json(name = "limit")
    val limit: Int?,
    @Json(name = "offset")
    val offset: Int?,
)
