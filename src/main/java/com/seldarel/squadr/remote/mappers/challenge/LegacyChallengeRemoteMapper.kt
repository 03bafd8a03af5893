/*
 * Maps a legacy challenge from remote to data form.
 */
package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.challenge.LegacyChallengeDataEntity
import com.seldarel.squadr.remote.entities.challenge.LegacyChallengeRemoteEntity

fun LegacyChallengeRemoteEntity.toDataEntity(): LegacyChallengeDataEntity {
    // The start and end dates are converted without null checks, and a null missions list becomes
    // an empty one.
    return LegacyChallengeDataEntity(
        image = image,
        spaceImage = spaceImage,
        startAt = startAt.toDateTime(),
        endAt = endAt.toDateTime(),
        title = title,
        description = description,
        missions = missions?.toDataEntities() ?: listOf(),
    )
}
