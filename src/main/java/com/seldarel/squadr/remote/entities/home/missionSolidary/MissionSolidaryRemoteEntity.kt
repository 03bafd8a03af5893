/*
 * Maps one solidarity mission read from JSON: its texts, reward and unit, resources, objective,
 * progress, percentage, type and end time as a string, plus optional steps and statistics. Only
 * overDescription, steps and statistics may be null; every other field is declared non-null.
 */
package com.seldarel.squadr.remote.entities.home.missionSolidary

import com.squareup.moshi.Json

/**
 * The JSON key progress is read into the property named progression, so renaming either side
 * breaks the mapping.
 */
data class MissionSolidaryRemoteEntity(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "index") val index: Int,
    @Json(name = "description") val description: String,
    @Json(name = "overDescription") val overDescription: String?,
    @Json(name = "reward") val reward: Int,
    @Json(name = "rewardUnit") val rewardUnit: String,
    @Json(name = "resources") val resources: MissionSolidaryResourcesRemoteEntity,
    @Json(name = "objective") val objective: Double,
    @Json(name = "progress") val progression: Double,
    @Json(name = "percentage") val percentage: Int,
    @Json(name = "type") val type: String,
    @Json(name = "endAt") val endAt: String,
    @Json(name = "steps") val steps: List<MissionSolidaryStepRemoteEntity>?,
    @Json(name = "statistics") val statistics: MissionSolidaryStatisticsRemoteEntity?,
)
