package com.seldarel.squadr.remote.entities.team

import com.squareup.moshi.Json

/**
 * An empty or absent code makes the new team public.
 */
data class CreateTeamRemote(
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String?,
)
