/*
 * Maps a challenge from remote to data form, where most fields may be absent.
 */
package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.challenge.ChallengeDataEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeRemoteEntity

fun ChallengeRemoteEntity.toDataEntity(): ChallengeDataEntity {
    // Absent dates and statistics stay null; only title falls back, to empty text.
    return ChallengeDataEntity(
        image = image,
        spaceImage = spaceImage,
        startAt = startAt?.toDateTime(),
        endAt = endAt?.toDateTime(),
        title = title ?: "",
        tagline = tagline,
        description = description,
        deletionDate = deletionDate?.toDateTime(),
        statistics = statistics?.toDataEntity(),
    )
}
