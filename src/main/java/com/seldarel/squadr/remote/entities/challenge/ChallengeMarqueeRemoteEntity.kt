/*
 * Holds the marquee banner: title and text are required, and the image is optional.
 */
package com.seldarel.squadr.remote.entities.challenge

import com.squareup.moshi.Json

data class ChallengeMarqueeRemoteEntity(
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String,
    @Json(name = "image") val image: String?,
)
