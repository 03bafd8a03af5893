/*
 * Moshi model of a legacy challenge: title, description, start and end strings, optional images
 * and an optional list of solidary missions.
 */
package com.seldarel.squadr.remote.entities.challenge

import com.squareup.moshi.Json

data class LegacyChallengeRemoteEntity(
    @Json(name = "image") val image: String?,
    @Json(name = "spaceImage") val spaceImage: String?,
    @Json(name = "startAt") val startAt: String,
    @Json(name = "endAt") val endAt: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "missions") val missions: List<LegacyMissionSolidaryRemoteEntity>?,
)
