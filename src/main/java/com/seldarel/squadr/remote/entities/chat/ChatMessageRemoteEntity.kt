package com.seldarel.squadr.remote.entities.chat

import com.squareup.moshi.Json

/**
 * createdAt is an ISO-8601 date; firstName, lastName and image are the sender's.
 */
data class ChatMessageRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "image")
    val image: String?,
)
