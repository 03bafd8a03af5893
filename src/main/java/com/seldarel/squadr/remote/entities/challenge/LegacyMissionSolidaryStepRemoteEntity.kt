/*
 * Describes one step of a legacy solidary mission: its index, goal, and numeric progression
 * measured against an objective.
 */
package com.seldarel.squadr.remote.entities.challenge

import com.squareup.moshi.Json

@Deprecated("")
data class LegacyMissionSolidaryStepRemoteEntity(
    @Json(name = "index") val index: Int,
    @Json(name = "goal") val goal: String,
    @Json(name = "progression") val progression: Double,
    @Json(name = "objective") val objective: Double,
)
