package com.seldarel.squadr.remote.entities.challenge

import com.seldarel.squadr.remote.entities.ranking.RankingMedalRemoteEntity
import com.squareup.moshi.Json

/**
 * The last challenge that ended; rank and medal are absent for a user without a team.
 */
data class ChallengeOverRemoteEntity(
    @Json(name = "image") val image: String?,
    @Json(name = "spaceImage") val spaceImage: String?,
    @Json(name = "deletionDate") val deletionDate: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "missionSummaryDescription") val missionSummaryDescription: String?,
    @Json(name = "missionSummaryUrl") val missionSummaryUrl: String?,
    @Json(name = "missionsSucceededCount") val missionsSucceededCount: Int?,
    @Json(name = "missions") val missions: List<LegacyMissionSolidaryRemoteEntity>?,
    @Json(name = "statistics") val statistics: ChallengeOverStatisticsRemoteEntity,
    @Json(name = "rank") val rank: Int?,
    @Json(name = "medal") val medal: RankingMedalRemoteEntity?,
)
