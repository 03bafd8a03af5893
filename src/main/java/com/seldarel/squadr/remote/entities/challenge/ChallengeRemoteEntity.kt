package com.seldarel.squadr.remote.entities.challenge

import com.squareup.moshi.Json

/**
 * The current challenge; dates are ISO-8601 strings and statistics cover the user's team.
 */
data class ChallengeRemoteEntity(
    @Json(name = "image") val image: String?,
    @Json(name = "spaceImage") val spaceImage: String?,
    @Json(name = "startAt") val startAt: String?,
    @Json(name = "endAt") val endAt: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "tagline") val tagline: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "deletionDate") val deletionDate: String?,
    @Json(name = "statistics") val statistics: ChallengeOverStatisticsRemoteEntity?,
)
