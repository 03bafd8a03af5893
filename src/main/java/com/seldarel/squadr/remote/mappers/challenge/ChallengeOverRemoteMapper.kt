/*
 * Maps a finished-challenge summary from remote to data form, converting its date and its nested
 * missions, statistics and medal.
 */
package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.challenge.ChallengeOverDataEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeOverRemoteEntity
import com.seldarel.squadr.remote.mappers.ranking.medal.RankingMedalRemoteMapper

fun ChallengeOverRemoteEntity.toDataEntity(): ChallengeOverDataEntity {
    // deletionDate and statistics are converted without null checks. Null missions become an empty
    // list, a null medal stays null, and each medal gets its own RankingMedalRemoteMapper.
    return ChallengeOverDataEntity(
        image = image,
        spaceImage = spaceImage,
        deletionDate = deletionDate.toDateTime(),
        title = title,
        description = description,
        missionSummaryDescription = missionSummaryDescription,
        missionSummaryUrl = missionSummaryUrl,
        missionsSucceededCount = missionsSucceededCount,
        missions = missions?.toDataEntities() ?: listOf(),
        statistics = statistics.toDataEntity(),
        rank = rank,
        medal = medal?.let { RankingMedalRemoteMapper().toDataEntity(it) },
    )
}
