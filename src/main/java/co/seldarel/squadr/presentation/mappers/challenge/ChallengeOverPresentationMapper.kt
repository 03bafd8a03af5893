/*
 * Builds the summary shown when a challenge is over, from the domain entity plus preferences and
 * resources. It formats the deletion date, turns missions into adapter states, collects one label
 * for each positive statistic, and formats the rank and medal when they are present. Everything is
 * passed by position to ChallengeOverPresentationEntity, so the arguments must keep that
 * constructor's order.
 */
package co.seldarel.squadr.presentation.mappers.challenge

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.challenge.MissionSolidaryStatus
import co.seldarel.squadr.domain.entities.challenge.ChallengeOverDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity
import co.seldarel.squadr.presentation.formatDate
import co.seldarel.squadr.presentation.formatNumber
import co.seldarel.squadr.presentation.mappers.team.ranking.medal.RankingMedalPresentationMapper
import co.seldarel.squadr.presentation.utils.DistanceFormatter
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.challenge.LegacyMissionSolidaryAdapterState

fun ChallengeOverDomainEntity.toPresentation(preferences: SQRPreferences, resourcesManager: ResourcesManager) : ChallengeOverPresentationEntity {
    // Reads the entity's non-null deletionDate property; the local variable declared next shadows
    // it for the rest of the function.
    val deletionDateFormatted = deletionDate.toDate().formatDate("dd MMMM 'at'HH:mm", resourcesManager.getLocale())
    val deletionDate = String.format(resourcesManager.getString(R.string.u), deletionDateFormatted)
    // A null count gives null; otherwise getQuantityStringOrZero picks the b plural or the w
    // string.
    val missionsSucceededCount = missionsSucceededCount?.toInt()?.let {
        resourcesManager.getQuantityStringOrZero(it, R.plurals.b, R.string.w)
    }
    // UNKNOWN missions are dropped first. The when below turns FAILED and SUCCEED into
    // MissionEnded with a success flag and STARTED into MissionStarted. Any other status becomes
    // null, which mapNotNull removes.
    val missions = missions
        .toMissionPresentations(preferences, resourcesManager)
        .filter { it.status != MissionSolidaryStatus.UNKNOWN }
        .mapNotNull {
            when(it.status) {
                MissionSolidaryStatus.FAILED -> LegacyMissionSolidaryAdapterState.MissionEnded(it, false)
                MissionSolidaryStatus.SUCCEED -> LegacyMissionSolidaryAdapterState.MissionEnded(it, true)
                MissionSolidaryStatus.STARTED -> LegacyMissionSolidaryAdapterState.MissionStarted(it)
                else -> null
            }
        }
    // Labels are added in a fixed order: points, distance, elevation, workouts. A value of zero or
    // less adds nothing, so with points 0 and distance 1200 the list starts with the distance
    // label.
    val statisticsItems = mutableListOf<String>()
    if(statistics.points > 0) {
        statisticsItems.add(String.format(resourcesManager.getString(R.string.A), statistics.points.formatNumber(resourcesManager.getLocale())))
    }
    if(statistics.distance > 0) {
        // The units come from the passed preferences combined with the locale.
        val distanceUnits = DistanceUnits.resolveFromPreferences(preferences, resourcesManager.getLocale())
        val distance = DistanceFormatter.formatDistanceWithLocale(resourcesManager.getLocale(), statistics.distance, distanceUnits)
        statisticsItems.add(String.format(resourcesManager.getString(R.string.v), distance))
    }
    if(statistics.elevation > 0) {
        statisticsItems.add(String.format(resourcesManager.getString(R.string.z), statistics.elevation.formatNumber(resourcesManager.getLocale())))
    }
    if(statistics.workouts > 0) {
        statisticsItems.add(String.format(resourcesManager.getString(R.string.x), statistics.workouts.formatNumber(resourcesManager.getLocale())))
    }
    // rank holds the full y label and rankBold only the locale-formatted number; both are null
    // when there is no rank.
    val rank = this.rank?.let { String.format(resourcesManager.getString(R.string.y), it.toInt().formatNumber(resourcesManager.getLocale())) }
    val rankBold = this.rank?.let { it.toInt().formatNumber(resourcesManager.getLocale()) }
    val missionSummaryDescription = this.missionSummaryDescription
    val missionSummaryUrl = this.missionSummaryUrl
    // The button is shown only for a non-null, non-empty URL.
    val showMissionSummaryButton = missionSummaryUrl.isNullOrEmpty().not()
    val medal = this.medal?.let { RankingMedalPresentationMapper().toOutput(it) }
    return ChallengeOverPresentationEntity(
        image,
        spaceImage,
        deletionDate,
        deletionDateFormatted,
        title,
        description,
        missionSummaryDescription,
        missionSummaryUrl,
        showMissionSummaryButton,
        missionsSucceededCount,
        missions,
        statisticsItems,
        rank,
        rankBold,
        medal
    )
}
