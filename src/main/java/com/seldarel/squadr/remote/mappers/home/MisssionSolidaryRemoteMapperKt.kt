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
 * Names differ across layers: index feeds miniDescription, reward costType, rewardUnit
 * costTypeValue, objective coinCost and endAt date. Resources must be present here; missing steps
 * become an empty list and missing statistics stay null.
 */
fun MissionSolidaryRemoteEntity.toMissionSolidaryDataEntity() = MissionSolidaryDataEntity(
    id = id,
    title = title,
    miniDescription = index,
    detailedInformation = description,
    challengeDetailedInformation = overDescription,
    costType = reward,
    costTypeValue = rewardUnit,
    resources = resources.toMissionSolidaryResourcesDataEntity(),
    coinCost = objective,
    progression = progression,
    percentage = percentage,
    viewType = SQDMissionSolidaryType.fromValue(type),
    date = endAt,
    steps = steps?.map { it.toMissionSolidaryStepDataEntity() } ?: listOf(),
    statistics = statistics?.toMissionSolidaryStatisticsDataEntity()
)

/**
 * lottie and image are renamed to lottieURL and imageURL.
 */
fun MissionSolidaryResourcesRemoteEntity.toMissionSolidaryResourcesDataEntity() = MissionSolidaryResourcesDataEntity(
    lottieURL = lottie,
    imageURL = image
)

/**
 * success maps to isEnabled, goal to target, progress to current.
 */
fun MissionSolidaryStepRemoteEntity.toMissionSolidaryStepDataEntity() = MissionSolidaryStepDataEntity(
    isEnabled = success,
    target = goal,
    current = progress
)

/**
 * Only team may be absent; me and total are always mapped.
 */
fun MissionSolidaryStatisticsRemoteEntity.toMissionSolidaryStatisticsDataEntity() = MissionSolidaryStatisticsDataEntity(
    me = me.toMissionSolidaryStatisticDataEntity(),
    team = team?.toMissionSolidaryStatisticDataEntity(),
    total = total.toMissionSolidaryStatisticDataEntity()
)

/**
 * members feeds name and progress feeds count.
 */
fun MissionSolidaryStatisticRemoteEntity.toMissionSolidaryStatisticDataEntity() = MissionSolidaryStatisticDataEntity(
    image = image,
    name = members,
    count = progress,
    percentage = percentage
)
