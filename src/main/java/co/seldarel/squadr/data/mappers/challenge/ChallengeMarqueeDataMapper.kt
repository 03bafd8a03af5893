/*
 * Converts a challenge marquee to its domain form by copying only its title.
 */
package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.ChallengeMarqueeDataEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeMarqueeDomainEntity

fun ChallengeMarqueeDataEntity.toDomain(): ChallengeMarqueeDomainEntity = ChallengeMarqueeDomainEntity(title)
