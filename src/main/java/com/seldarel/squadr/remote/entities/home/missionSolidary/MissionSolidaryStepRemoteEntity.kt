/*
 * Moshi-parsed mission step: goal is required, while success and progress may be null.
 */
package com.seldarel.squadr.remote.entities.home.missionSolidary

import com.squareup.moshi.Json

data class MissionSolidaryStepRemoteEntity(
    @Json(name = "success") val success: String?,
    @Json(name = "goal") val goal: Double,
    @Json(name = "progress") val progress: Double?,
)
