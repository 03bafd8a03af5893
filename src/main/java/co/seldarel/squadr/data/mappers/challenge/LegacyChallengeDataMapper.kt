/*
 * Maps a legacy challenge to its domain form by position and hands the preferences on to the
 * mission list conversion. The other fields are copied unchanged.
 */
package co.seldarel.squadr.data.mappers.challenge

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.challenge.LegacyChallengeDataEntity
import co.seldarel.squadr.domain.entities.challenge.LegacyChallengeDomainEntity

fun LegacyChallengeDataEntity.toDomain(preferences: SQRPreferences): LegacyChallengeDomainEntity =
    LegacyChallengeDomainEntity(
        image,
        spaceImage,
        startAt,
        endAt,
        title,
        description,
        missions.toDomainList(preferences),
    )
