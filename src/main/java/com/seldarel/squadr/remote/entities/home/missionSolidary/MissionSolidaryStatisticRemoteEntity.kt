/*
 * One mission statistics row: an optional image, a member count parsed as a Double, a progress
 * value and a whole-number percentage.
 */
package com.seldarel.squadr.remote.entities.home.missionSolidary

import com.squareup.moshi.Json

data class MissionSolidaryStatisticRemoteEntity(
    @Json(name = "image") val image: String?,
    @Json(name = "members") val members: Double,
    @Json(name = "progress") val progress: Double,
    @Json(name = "percentage") val percentage: Int,
)
