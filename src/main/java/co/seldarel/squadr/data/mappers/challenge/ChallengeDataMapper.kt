package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.data.entities.challenge.ChallengeDataEntity
import co.seldarel.squadr.domain.entities.challenge.ChallengeDomainEntity

/**
 * Positional arguments follow the domain constructor's order. A null statistics stays null.
 */
fun ChallengeDataEntity.toDomain(): ChallengeDomainEntity =
    ChallengeDomainEntity(
        image,
        spaceImage,
        startAt,
        endAt,
        title,
        tagline,
        description,
        deletionDate,
        statistics?.toDomain(),
    )
