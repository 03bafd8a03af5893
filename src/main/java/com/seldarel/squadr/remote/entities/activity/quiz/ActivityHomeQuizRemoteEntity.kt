package com.seldarel.squadr.remote.entities.activity.quiz

import com.squareup.moshi.Json

/**
 * endTimestamp is in seconds.
 */
data class ActivityHomeQuizRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "answersCount")
    val answersCount: Int,
    @Json(name = "endTimestamp")
    val endTimestamp: Long,
    @Json(name = "isAnswered")
    val isAnswered: Boolean,
)
