/*
 * One team found by a search: id, name, optional image, whether it is private, its member count
 * and the names of its members.
 */
package com.seldarel.squadr.remote.entities.team

import com.squareup.moshi.Json

data class TeamSearchRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "isPrivate")
    val isPrivate: Boolean,
    @Json(name = "membersCount")
    val membersCount: Int,
    @Json(name = "memberNames")
    val memberNames: List<String>,
)
