/*
 * Carries challenge data where, unlike ChallengeDomainEntity, deletionDate, description and
 * statistics are non-null. It adds mission summary fields, the legacy mission list, and a nullable
 * rank and medal.
 */
package co.seldarel.squadr.domain.entities.challenge

import co.seldarel.squadr.domain.entities.ranking.RankingMedalDomainEntity
import org.joda.time.DateTime

/**
 * Nothing here ties missionsSucceededCount to the missions list. Rank and medal can each be null
 * independently of the other.
 */
data class ChallengeOverDomainEntity(val image: String?,
                                     val spaceImage: String?,
                                     val deletionDate: DateTime,
                                     val title: String,
                                     val description: String,
                                     val missionSummaryDescription: String?,
                                     val missionSummaryUrl: String?,
                                     val missionsSucceededCount: Int?,
                                     val missions: List<LegacyMissionSolidaryDomainEntity>,
                                     val statistics: ChallengeOverStatisticsDomainEntity,
                                     val rank: Int?,
                                     val medal: RankingMedalDomainEntity?)
