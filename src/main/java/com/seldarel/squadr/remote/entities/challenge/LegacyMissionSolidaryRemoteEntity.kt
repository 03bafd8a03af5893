/*
 * Holds one legacy solidary mission as decoded from JSON by Moshi, with each property bound to the
 * key in its @Json annotation and a nested list of step entities.
 */
package com.seldarel.squadr.remote.entities.challenge

import com.squareup.moshi.Json

/**
 * Deprecated with an empty message; only steps is declared nullable, so that list may be absent
 * while every other property is expected in the payload.
 */
@Deprecated("")
data class LegacyMissionSolidaryRemoteEntity(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "successDescription") val successDescription: String,
    @Json(name = "failureDescription") val failureDescription: String,
    @Json(name = "startAt") val startAt: String,
    @Json(name = "endAt") val endAt: String,
    @Json(name = "type") val type: String,
    @Json(name = "objective") val objective: Double,
    @Json(name = "progression") val progression: Double,
    @Json(name = "status") val status: String,
    @Json(name = "mainGoal") val mainGoal: String,
    @Json(name = "steps") val steps: List<LegacyMissionSolidaryStepRemoteEntity>?,
)
