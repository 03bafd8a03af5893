/*
 * Password change body holding the current password and the new one.
 */
package com.seldarel.squadr.remote.entities.user

import com.squareup.moshi.Json

data class UserPasswordRemoteEntity(
    @Json(name = "oldPassword") val oldPassword: String,
    @Json(name = "newPassword") val newPassword: String,
)
