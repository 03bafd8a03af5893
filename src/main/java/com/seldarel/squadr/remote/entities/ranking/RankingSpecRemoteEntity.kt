/*
 * Whether a challenge is running, whether this is the first season, and when the next challenge
 * starts (nullable).
 */
package com.seldarel.squadr.remote.entities.ranking

import com.squareup.moshi.Json

data class RankingSpecRemoteEntity(
    @Json(name = "ongoingChallenge")
    val ongoingChallenge: Boolean,
    @Json(name = "firstSeason")
    val firstSeason: Boolean,
    @Json(name = "nextChallengeStartDate")
    val nextChallengeStartDate: String?,
)
