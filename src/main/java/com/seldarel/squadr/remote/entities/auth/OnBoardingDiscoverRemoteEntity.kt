package com.seldarel.squadr.remote.entities.auth

import com.squareup.moshi.Json

/**
 * One onboarding page. Any field may be absent.
 */
data class OnBoardingDiscoverRemoteEntity(
    @Json(name = "image") val image: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
)
