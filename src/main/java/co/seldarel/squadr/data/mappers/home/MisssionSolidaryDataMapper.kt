/*
 * Maps a solidary mission and its nested parts from data to domain entities. Scalar fields such as
 * reward, objective, progression, percentage and endAt pass across as they are. Resources, steps
 * and statistics each go through their own mapper below. Statistics then fan out into the
 * single-statistic mapper for me, team and total.
 */
package co.seldarel.squadr.data.mappers.home

import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryResourcesDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStatisticDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStatisticsDataEntity
import co.seldarel.squadr.data.entities.home.missionSolidary.MissionSolidaryStepDataEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryResourcesDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStatisticDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStatisticsDomainEntity
import co.seldarel.squadr.domain.entities.home.missionSolidary.MissionSolidaryStepDomainEntity

/**
 * Resources and steps must be present. Statistics is mapped only when present, so a mission
 * without statistics gets null statistics. Steps keep their order, and an empty step list stays
 * empty.
 */
fun MissionSolidaryDataEntity.toMissionSolidaryDomainEntity() =
    MissionSolidaryDomainEntity(
        id = id,
        title = title,
        index = index,
        description = description,
        overDescription = overDescription,
        reward = reward,
        rewardUnit = rewardUnit,
        resources = resources.toMissionSolidaryResourcesDomainEntity(),
        objective = objective,
        progression = progression,
        percentage = percentage,
        type = type,
        endAt = endAt,
        steps = steps.map(MissionSolidaryStepDataEntity::toMissionSolidaryStepDomainEntity),
        statistics = statistics?.toMissionSolidaryStatisticsDomainEntity()
    )

/**
 * Carries a step's success, goal and progress across unchanged, without deriving any one of them
 * from the others.
 */
fun MissionSolidaryStepDataEntity.toMissionSolidaryStepDomainEntity() =
    MissionSolidaryStepDomainEntity(
        success = success,
        goal = goal,
        progress = progress,
    )

/**
 * Passes the resources' lottie and image values through as given.
 */
fun MissionSolidaryResourcesDataEntity.toMissionSolidaryResourcesDomainEntity() =
    MissionSolidaryResourcesDomainEntity(
        lottie = lottie,
        image = image
    )

/**
 * me and total are required; team may be null and then stays null.
 */
fun MissionSolidaryStatisticsDataEntity.toMissionSolidaryStatisticsDomainEntity() =
    MissionSolidaryStatisticsDomainEntity(
        me = me.toMissionSolidaryStatisticDomainEntity(),
        team = team?.toMissionSolidaryStatisticDomainEntity(),
        total = total.toMissionSolidaryStatisticDomainEntity()
    )

/**
 * Used for each of me, team and total, so the same four fields (image, members, progress,
 * percentage) describe every scope of the statistics.
 */
fun MissionSolidaryStatisticDataEntity.toMissionSolidaryStatisticDomainEntity() =
    MissionSolidaryStatisticDomainEntity(
        image = image,
        members = members,
        progress = progress,
        percentage = percentage
    )
