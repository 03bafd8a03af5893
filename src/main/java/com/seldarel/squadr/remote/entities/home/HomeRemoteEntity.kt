package com.seldarel.squadr.remote.entities.home

import com.squareup.moshi.Json

/**
 * globalMissionProgress is a percentage, absent when no global mission is running.
 */
data class HomeRemoteEntity(
    @Json(name = "challengeTitle") val challengeTitle: String?,
    @Json(name = "globalMissionProgress") val globalMissionProgress: Int?,
    @Json(name = "hasGlobalMission") val hasGlobalMission: Boolean,
    @Json(name = "carousel") val carousel: List<HomeCarouselRemoteEntity>?,
    @Json(name = "steps") val steps: HomeStepsRemoteEntity?,
    @Json(name = "modes") val modes: List<HomeModeRemoteEntity>?,
    @Json(name = "modeBackgroundIcon") val modeBackgroundIcon: String?,
)
