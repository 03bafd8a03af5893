/*
 * Converts remote team search results and team activity stats into data entities, one per remote
 * item, in the same order.
 */
package com.seldarel.squadr.remote.mappers.team

import co.seldarel.squadr.data.entities.team.TeamActivityStatsDataEntity
import co.seldarel.squadr.data.entities.team.TeamSearchDataEntity
import com.seldarel.squadr.remote.entities.team.TeamActivityStatsRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamSearchRemoteEntity

/**
 * The API never sends a team's code in a search, so code stays null.
 */
fun TeamSearchRemoteEntity.toTeamSearchDataEntity() = TeamSearchDataEntity(
    id = id,
    name = name,
    imageURL = image,
    code = null,
    memberNames = memberNames,
    membersCount = membersCount
)

/**
 * Delegates to the single-item converter, so every team in the list gets a null code and its image
 * becomes imageURL.
 */
fun List<TeamSearchRemoteEntity>.toTeamSearchDataEntities() = map { it.toTeamSearchDataEntity() }

/**
 * Keeps the type, distance and points of each activity row; nothing is summed.
 */
fun List<TeamActivityStatsRemoteEntity>.toTeamActivityStatsDataEntities() =
    map { TeamActivityStatsDataEntity(type = it.type, distance = it.distance, points = it.points) }
