/*
 * Turns a challenge domain entity into its presentation entity. The start and end instants are
 * formatted with the locale from resourcesManager as a medium date with a short time, then joined
 * through R.string.s. The missions are turned into adapter states: they are sorted newest start
 * first, mapped with toMissionPresentations, stripped of UNKNOWN status, and wrapped as started or
 * ended states. Started states are then moved ahead of ended ones.
 */
package co.seldarel.squadr.presentation.mappers.challenge

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.challenge.MissionSolidaryStatus
import co.seldarel.squadr.domain.entities.challenge.LegacyChallengeDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.challenge.LegacyMissionSolidaryAdapterState

import java.text.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun LegacyChallengeDomainEntity.toChallengePresentationEntity(preferences: SQRPreferences,
                                                              resourcesManager: ResourcesManager): LegacyChallengePresentationEntity {
    // java.time formatting is only used from API 26 on
    val startDate = if (Utils.isSdkAtLeast(26)) {
        // The instant is first turned into a LocalDateTime in the system default zone because a
        // localized date-time formatter needs date and time fields, which a bare Instant does not
        // provide.
        val time: LocalDateTime = startAt.toDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .withLocale(resourcesManager.getLocale()).format(time)
    } else {
        // This path formats the Date directly in the default time zone, with the same MEDIUM/SHORT
        // styles as the java.time branch.
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, resourcesManager.getLocale()).format(startAt.toDate())
    }
    // This repeats the start-date logic for endAt, so both ends of the range are formatted the
    // same way.
    val endDate = if (Utils.isSdkAtLeast(26)) {
        val time: LocalDateTime = endAt.toDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .withLocale(resourcesManager.getLocale()).format(time)
    } else {
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, resourcesManager.getLocale()).format(endAt.toDate())
    }
    // Both sortedByDescending calls are stable sorts, so the last one groups started states first
    // and keeps newest-first order within each group. For example, missions starting on days 3
    // (FAILED), 2 (STARTED) and 1 (SUCCEED) come out as day 2 started, day 3 ended with false,
    // then day 1 ended with true.
    return LegacyChallengePresentationEntity(
            image,
            spaceImage,
            String.format(resourcesManager.getString(R.string.s), startDate, endDate),
            title,
            description, missions.sortedByDescending { mission -> mission.startAt }
            .toMissionPresentations(preferences, resourcesManager)
            .filter { missionPresentation -> missionPresentation.status != MissionSolidaryStatus.UNKNOWN }
            .mapNotNull { missionPresentation ->
                when (missionPresentation.status) {
                    // UPCOMING counts as started here. Ended states carry a success flag, and any
                    // other status maps to null, which mapNotNull drops.
                    MissionSolidaryStatus.UPCOMING, MissionSolidaryStatus.STARTED -> LegacyMissionSolidaryAdapterState.MissionStarted(missionPresentation)
                    MissionSolidaryStatus.SUCCEED -> LegacyMissionSolidaryAdapterState.MissionEnded(missionPresentation, true)
                    MissionSolidaryStatus.FAILED -> LegacyMissionSolidaryAdapterState.MissionEnded(missionPresentation, false)
                    else -> null
                }
            }.sortedByDescending { it is LegacyMissionSolidaryAdapterState.MissionStarted
            })
}
