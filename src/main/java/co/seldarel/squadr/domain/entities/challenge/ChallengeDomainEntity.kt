/*
 * Describes a challenge where only title is required; the images, texts, statistics and the
 * Joda-Time startAt, endAt and deletionDate may all be null.
 */
package co.seldarel.squadr.domain.entities.challenge

import org.joda.time.DateTime

data class ChallengeDomainEntity(val image: String?,
                                 val spaceImage: String?,
                                 val startAt: DateTime?,
                                 val endAt: DateTime?,
                                 val title: String,
                                 val tagline: String?,
                                 val description: String?,
                                 val deletionDate: DateTime?,
                                 val statistics: ChallengeOverStatisticsDomainEntity?)
