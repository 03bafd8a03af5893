/*
 * Immutable data holder for the screen shown once a challenge is over. It combines images,
 * deletion dates, title and description, an optional mission summary with its link flag, the count
 * of succeeded missions, mission adapter states, statistic strings and an optional rank with
 * medal.
 */
package co.seldarel.squadr.presentation.entities.challenge

import co.seldarel.squadr.presentation.entities.ranking.RankingMedalPresentationEntity
import co.seldarel.squadr.presentation.views.home.challenge.LegacyMissionSolidaryAdapterState

/**
 * Deletion date and rank each come as a plain and a bold string; the medal reuses the ranking
 * entity and may be null.
 */
data class ChallengeOverPresentationEntity(val image: String?, val spaceImage: String?,
                                           val deletionDate: String, val deletionDateBold: String,
                                           val title: String, val description: String,
                                           val missionSummaryDescription: String?,
                                           val missionSummaryUrl: String?,
                                           val showMissionButtonUrl: Boolean,
                                           val missionsSucceededCount: String?,
                                           val missions: List<LegacyMissionSolidaryAdapterState>,
                                           val statistics: List<String>,
                                           val rank: String?, val rankBold: String?, val medal: RankingMedalPresentationEntity?)
