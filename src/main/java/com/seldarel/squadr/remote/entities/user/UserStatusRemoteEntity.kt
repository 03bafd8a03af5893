package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

/**
 * status is a UserStatus value, e.g. "NEED_LEGAL_CONSENT" or "OK".
 */
data class UserStatusRemoteEntity(
    @Json(name = "status") val status: String,
)
