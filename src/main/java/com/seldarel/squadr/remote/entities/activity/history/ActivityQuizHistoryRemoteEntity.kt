/*
 * Holds one past quiz for the history list, with its points and whether it was correct, and none
 * of its fields is nullable.
 */
package com.seldarel.squadr.remote.entities.activity.history

import com.squareup.moshi.Json

data class ActivityQuizHistoryRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "points")
    val points: Int,
    @Json(name = "isCorrect")
    val isCorrect: Boolean,
)
