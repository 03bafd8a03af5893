package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.ChallengeMarqueeDataEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeMarqueeRemoteEntity

/**
 * The data entity holds no field yet, so nothing of the marquee is carried over.
 */
fun ChallengeMarqueeRemoteEntity.toDataEntity(): ChallengeMarqueeDataEntity {
    return ChallengeMarqueeDataEntity()
}
