/*
 * Maps team activity statistics to domain entities. Each type string is turned into a string
 * resource label, while the type, distance and points are copied unchanged.
 */
package co.seldarel.squadr.data.mappers.team

import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.data.entities.team.TeamActivityStatsDataEntity
import co.seldarel.squadr.domain.entities.team.TeamActivityStatsDomainEntity
import co.seldarel.squadr.presentation.R

/**
 * nameResId is the label of the activity type, a format string that takes the distance.
 */
fun TeamActivityStatsDataEntity.toTeamActivityStatsDomainEntity() =
    TeamActivityStatsDomainEntity(
        type = type,
        nameResId = when (ActivityType.fromString(type)) {
            // This when is an expression with no else branch, so it must cover every ActivityType.
            // Adding a new value means adding its label here as well.
            ActivityType.WALK -> R.string.team_stats_walk
            ActivityType.GPS -> R.string.team_stats_gps
            ActivityType.QUIZ -> R.string.team_stats_quiz
            ActivityType.MISSION -> R.string.team_stats_mission
            ActivityType.BONUS -> R.string.team_stats_bonus
            ActivityType.MEDIA -> R.string.team_stats_media
            // Unknown types still get a label, so no entry is dropped from the list.
            ActivityType.UNKNOWN -> R.string.team_stats_unknown
        },
        distance = distance,
        points = points
    )

fun List<TeamActivityStatsDataEntity>.toTeamActivityStatsDomainEntities() = map { it.toTeamActivityStatsDomainEntity() }
