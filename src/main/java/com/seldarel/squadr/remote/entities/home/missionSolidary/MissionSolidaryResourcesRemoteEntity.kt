/*
 * Media strings for a mission, lottie and image; either may be null.
 */
package com.seldarel.squadr.remote.entities.home.missionSolidary

import com.squareup.moshi.Json

data class MissionSolidaryResourcesRemoteEntity(
    @Json(name = "lottie") val lottie: String?,
    @Json(name = "image") val image: String?,
)
