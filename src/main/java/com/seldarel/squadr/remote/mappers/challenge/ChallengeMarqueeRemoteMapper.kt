/*
 * Maps a challenge marquee response to its data entity, keeping only the title.
 */
package com.seldarel.squadr.remote.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.ChallengeMarqueeDataEntity
import com.seldarel.squadr.remote.entities.challenge.ChallengeMarqueeRemoteEntity

fun ChallengeMarqueeRemoteEntity.toDataEntity(): ChallengeMarqueeDataEntity {
    return ChallengeMarqueeDataEntity(title)
}
