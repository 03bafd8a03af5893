/*
 * Mission statistics as me, team and total rows; only team is nullable, while me and total are
 * declared non-null.
 */
package com.seldarel.squadr.remote.entities.home.missionSolidary

import com.squareup.moshi.Json

data class MissionSolidaryStatisticsRemoteEntity(
    @Json(name = "me") val me: MissionSolidaryStatisticRemoteEntity,
    @Json(name = "team") val team: MissionSolidaryStatisticRemoteEntity?,
    @Json(name = "total") val total: MissionSolidaryStatisticRemoteEntity,
)
