/*
 * This is the body posted to answer a quiz: a single answerId plus a list of answer ids.
 */
package com.seldarel.squadr.remote.entities.activity.quiz

import com.squareup.moshi.Json

data class ActivityQuizPostAnswerRemoteEntity(
    @Json(name = "answerId")
    val answerId: String,
    @Json(name = "answersId")
    val answersId: List<String>,
)
