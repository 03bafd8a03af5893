/*
 * Carries a challenge's display data; everything except the title may be null, including both
 * dates and the statistics, so callers must handle missing values.
 */
package co.seldarel.squadr.data.entities.challenge

import org.joda.time.DateTime

data class ChallengeDataEntity(
    val image: String?,
    val spaceImage:String?,
    val startAt: DateTime?,
    val endAt: DateTime?,
    val title: String,
    val tagline:String?,
    val description: String?,
    val deletionDate: DateTime?,
    val statistics: ChallengeOverStatisticsDataEntity?)
