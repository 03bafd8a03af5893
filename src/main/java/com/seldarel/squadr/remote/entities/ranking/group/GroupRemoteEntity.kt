/*
 * A group with its id, name and number of members.
 */
package com.seldarel.squadr.remote.entities.ranking.group

import com.squareup.moshi.Json

data class GroupRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "memberCount")
    val memberCount: Int,
)
