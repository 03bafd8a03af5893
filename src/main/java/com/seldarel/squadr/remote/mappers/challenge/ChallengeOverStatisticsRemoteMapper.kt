/*
 * Copies challenge-over statistics into the data entity without change.
 */
package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.ChallengeOverStatisticsDataEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeOverStatisticsRemoteEntity

/**
 * Has the same name as the marquee mapper's toDataEntity; Kotlin picks between them by receiver
 * type.
 */
fun ChallengeOverStatisticsRemoteEntity.toDataEntity(): ChallengeOverStatisticsDataEntity {
    return ChallengeOverStatisticsDataEntity(
        points = points,
        distance = distance,
        elevation = elevation,
        workouts = workouts,
    )
}
