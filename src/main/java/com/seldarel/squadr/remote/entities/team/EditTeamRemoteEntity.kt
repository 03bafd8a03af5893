package com.seldarel.squadr.remote.entities.team

import com.squareup.moshi.Json

/**
 * An absent field is left as it is; an empty code makes the team public.
 */
data class EditTeamRemoteEntity(
    @Json(name = "name")
    val name: String?,
    @Json(name = "code")
    val code: String?,
)
