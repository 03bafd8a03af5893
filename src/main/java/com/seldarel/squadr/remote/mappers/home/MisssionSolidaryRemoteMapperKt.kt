/*
 * Converts a solidary mission from the server form into the data form by walking its nested parts:
 * resources, a list of progress steps, and a statistics block with figures for me, team and total.
 * The mission mapper calls the resources, step and statistics mappers. The statistics mapper in
 * turn calls the single-statistic mapper once per scope. The type string is resolved with
 * SQDMissionSolidaryType.fromValue, and other scalar fields, including endAt, are copied without
 * conversion.
 */
package com.seldarel.squadr.remote.mappers.home

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryResourcesDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStatisticDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStatisticsDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStepDataEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryResourcesRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryStatisticRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryStatisticsRemoteEntity
import com.seldarel.squadr.remote.entities.home.missionSolidary.MissionSolidaryStepRemoteEntity

/**
 * Resources must be present here; missing steps become an empty list and missing statistics stay
 * null.
 */
fun MissionSolidaryRemoteEntity.toMissionSolidaryDataEntity() = MissionSolidaryDataEntity(
    id = id,
    title = title,
    index = index,
    description = description,
    overDescription = overDescription,
    reward = reward,
    rewardUnit = rewardUnit,
    resources = resources.toMissionSolidaryResourcesDataEntity(),
    objective = objective,
    progression = progression,
    percentage = percentage,
    type = SQDMissionSolidaryType.fromValue(type),
    endAt = endAt,
    steps = steps?.map { it.toMissionSolidaryStepDataEntity() } ?: listOf(),
    statistics = statistics?.toMissionSolidaryStatisticsDataEntity()
)

/**
 * Copies the lottie and image references one to one, with no conversion.
 */
fun MissionSolidaryResourcesRemoteEntity.toMissionSolidaryResourcesDataEntity() = MissionSolidaryResourcesDataEntity(
    lottie = lottie,
    image = image
)

/**
 * Each step keeps its success flag, goal and progress as sent; the mission mapper applies this to
 * every step in list order.
 */
fun MissionSolidaryStepRemoteEntity.toMissionSolidaryStepDataEntity() = MissionSolidaryStepDataEntity(
    success = success,
    goal = goal,
    progress = progress
)

/**
 * me and total are always converted, while team is optional and stays null when the server omits
 * it.
 */
fun MissionSolidaryStatisticsRemoteEntity.toMissionSolidaryStatisticsDataEntity() = MissionSolidaryStatisticsDataEntity(
    me = me.toMissionSolidaryStatisticDataEntity(),
    team = team?.toMissionSolidaryStatisticDataEntity(),
    total = total.toMissionSolidaryStatisticDataEntity()
)

/**
 * Used for each of the three statistics scopes; image, members, progress and percentage pass
 * through unchanged.
 */
fun MissionSolidaryStatisticRemoteEntity.toMissionSolidaryStatisticDataEntity() = MissionSolidaryStatisticDataEntity(
    image = image,
    members = members,
    progress = progress,
    percentage = percentage
)
