/*
 * Older challenge shape with required Joda-Time start and end dates and description, embedding its
 * missions directly as legacy mission entities.
 */
package co.seldarel.squadr.domain.entities.challenge

import org.joda.time.DateTime

/**
 * Uses are flagged as deprecated, with no message or replacement given.
 */
@Deprecated("")
data class LegacyChallengeDomainEntity(val image: String?,
                                       val spaceImage: String?,
                                       val startAt: DateTime,
                                       val endAt: DateTime,
                                       val title: String,
                                       val description: String,
                                       val missions: List<LegacyMissionSolidaryDomainEntity>)
