package co.seldarel.squadr.presentation.mappers.challenge

import co.seldarel.squadr.common.entities.challenge.ChallengeStatus
import co.seldarel.squadr.domain.entities.challenge.ChallengeMarqueeDomainEntity
import co.seldarel.squadr.presentation.entities.challenge.ChallengeMarqueePresentationEntity

/**
 * The marquee answer carries a title only: it shows as the plain marquee of a running challenge.
 */
fun ChallengeMarqueeDomainEntity.toPresentation(): ChallengeMarqueePresentationEntity =
    ChallengeMarqueePresentationEntity(title, false, ChallengeStatus.CHALLENGE_STARTED)
