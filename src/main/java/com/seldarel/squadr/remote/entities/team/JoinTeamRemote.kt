package com.seldarel.squadr.remote.entities.team

import com.squareup.moshi.Json

/**
 * code is the password of a private team, absent for a public one.
 */
data class JoinTeamRemote(
    @Json(name = "code")
    val code: String?,
)
