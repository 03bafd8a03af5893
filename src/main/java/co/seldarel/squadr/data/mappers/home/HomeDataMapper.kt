/*
 * Builds the home screen's domain entity from its data entity and delegates nested parts to
 * sibling mappers. Carousel items go through the carousel list mapper, modes through the mode list
 * mapper, and each mode's missions through the mode mission mapper. Steps and boosts each have
 * their own mapper here.
 */
package co.seldarel.squadr.data.mappers.home

import co.seldarel.squadr.data.entities.home.HomeBoostDataEntity
import co.seldarel.squadr.data.entities.home.HomeDataEntity
import co.seldarel.squadr.data.entities.home.HomeModeDataEntity
import co.seldarel.squadr.data.entities.home.HomeStepsDataEntity
import co.seldarel.squadr.domain.entities.home.HomeBoostDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeModeDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeStepsDomainEntity

/**
 * Steps are mapped only when present, so null steps stay null instead of failing. Carousel and
 * modes are mapped with plain calls on non-null list receivers, so both must be present.
 */
fun HomeDataEntity.toHomeDomainEntity() =
    HomeDomainEntity(
        challengeTitle = challengeTitle,
        globalMissionProgress = globalMissionProgress,
        hasGlobalMission = hasGlobalMission,
        carousel = carousel.toHomeCarouselDomainEntities(),
        steps = steps?.toHomeStepsDomainEntity(),
        modes = modes.toHomeModeDomainEntities(),
        modeBackgroundIcon = modeBackgroundIcon,
        helpText = helpText
    )

fun HomeStepsDataEntity.toHomeStepsDomainEntity() =
    HomeStepsDomainEntity(
        value = value,
        updatedAt = updatedAt
    )

/**
 * Missions are optional for each mode, and a null value stays null.
 */
fun HomeModeDataEntity.toHomeModeDomainEntity() =
    HomeModeDomainEntity(
        id = id,
        image = image,
        title = title,
        subtitle = subtitle,
        missions = missions?.toHomeModeMissionDomainEntity(),
        popupDescription = popupDescription
    )

/**
 * Keeps list order, so modes reach the domain entity in the order the data supplied.
 */
fun List<HomeModeDataEntity>.toHomeModeDomainEntities() = map(HomeModeDataEntity::toHomeModeDomainEntity)

fun HomeBoostDataEntity.toHomeBoostDomainEntity() =
    HomeBoostDomainEntity(
        boosts = boosts,
        percentage = percentage,
        maximumBoost = maximumBoost
    )
