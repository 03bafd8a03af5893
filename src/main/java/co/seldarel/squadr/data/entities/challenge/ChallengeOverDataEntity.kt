/*
 * Describes a finished challenge. Its deletion date, title, description, legacy missions and
 * statistics are always present, while the mission summary fields, the succeeded count, the rank
 * and the medal may each be null.
 */
package co.seldarel.squadr.data.entities.challenge

import co.seldarel.squadr.data.entities.ranking.RankingMedalDataEntity
import org.joda.time.DateTime

data class ChallengeOverDataEntity(
    val image: String?,
    val spaceImage:String?,
    val deletionDate: DateTime,
    val title: String,
    val description: String,
    val missionSummaryDescription: String?,
    val missionSummaryUrl: String?,
    val missionsSucceededCount: Int?,
    val missions: List<LegacyMissionSolidaryDataEntity>,
    val statistics: ChallengeOverStatisticsDataEntity,
    val rank: Int?,
    val medal: RankingMedalDataEntity?
)
