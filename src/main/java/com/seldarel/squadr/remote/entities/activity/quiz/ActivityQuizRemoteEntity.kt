/*
 * Describes a quiz and its answer choices as Moshi reads them. The only nullable fields are image,
 * isCorrect and each Answer's isRight. The answered flag and answersCount are kept as separate
 * fields.
 */
package com.seldarel.squadr.remote.entities.activity.quiz

import com.squareup.moshi.Json

/**
 * isCorrect, and each answer's isRight, arrive once the quiz is answered. endTimestamp is in
 * seconds.
 */
data class ActivityQuizRemoteEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "image")
    val image: String?,
    @Json(name = "typeId")
    val typeId: String,
    @Json(name = "answers")
    val answers: List<Answer>,
    @Json(name = "answersCount")
    val answersCount: Int,
    @Json(name = "endTimestamp")
    val endTimestamp: Long,
    @Json(name = "answered")
    val answered: Boolean,
    @Json(name = "isCorrect")
    val isCorrect: Boolean?,
    @Json(name = "points")
    val points: Int,
) {
    /**
     * One answer choice of the quiz. Because isRight is nullable, a caller must handle null before
     * marking which choice is right.
     */
    data class Answer(
        @Json(name = "id")
        val id: String,
        @Json(name = "text")
        val text: String,
        @Json(name = "isRight")
        val isRight: Boolean?,
    )
}
