package co.seldarel.squadr.data.mappers.team

import android.content.res.Resources
import co.seldarel.squadr.data.entities.team.TeamActivityStatsDataEntity
import co.seldarel.squadr.domain.entities.team.TeamActivityStatsDomainEntity

/**
 * The data layer has no string resources, so nameResId is left as no resource (ID_NULL) for the
 * presentation to choose from type.
 */
fun TeamActivityStatsDataEntity.toTeamActivityStatsDomainEntity() =
    TeamActivityStatsDomainEntity(
        type = type,
        nameResId = Resources.ID_NULL,
        distance = distance,
        points = points
    )

fun List<TeamActivityStatsDataEntity>.toTeamActivityStatsDomainEntities() = map { it.toTeamActivityStatsDomainEntity() }
