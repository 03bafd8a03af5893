/*
 * Builds the home screen data entity from the server response by handing nested parts to smaller
 * mappers. Steps get the steps mapper, each mode gets the mode mapper, which calls the
 * mode-mission mapper, and carousel items get the carousel list mapper. Nullable server lists
 * become empty lists, while steps and missions stay null when absent. The boost mapper is not
 * called by toHomeDataEntity.
 */
package com.seldarel.squadr.remote.mappers.home

import co.seldarel.squadr.common.entities.SQDModeType
import co.seldarel.squadr.common.toDateTime
import co.seldarel.squadr.data.entities.home.HomeBoostDataEntity
import co.seldarel.squadr.data.entities.home.HomeDataEntity
import co.seldarel.squadr.data.entities.home.HomeModeDataEntity
import co.seldarel.squadr.data.entities.home.HomeStepsDataEntity
import com.seldarel.squadr.remote.entities.home.HomeBoostRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeModeRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeRemoteEntity
import com.seldarel.squadr.remote.entities.home.HomeStepsRemoteEntity

/**
 * A null globalMissionProgress becomes 0, and no help text comes from the server. Missing carousel
 * or modes become empty lists; missing steps stay null.
 */
fun HomeRemoteEntity.toHomeDataEntity() = HomeDataEntity(
    challengeTitle = this.challengeTitle,
    globalMissionProgress = this.globalMissionProgress ?: 0,
    helpText = null,
    carousel = carousel?.toHomeCarouselDataEntities() ?: listOf(),
    steps = this.steps?.toHomeStepsDataEntity(),
    modes = this.modes?.toHomeModeDataEntities() ?: listOf(),
    modeBackgroundIcon = this.modeBackgroundIcon,
    hasGlobalMission = this.hasGlobalMission
)

/**
 * updatedAt is converted with toDateTime from the common package; value is copied unchanged.
 */
fun HomeStepsRemoteEntity.toHomeStepsDataEntity() = HomeStepsDataEntity(
    value =this.value,
    updatedAt = this.updatedAt.toDateTime()
)

/**
 * Maps each mode in order; an empty list stays empty.
 */
fun List<HomeModeRemoteEntity>.toHomeModeDataEntities() = map { it.toHomeModeDataEntity() }

/**
 * The id string becomes an SQDModeType through fromValue; missions stays null when the server
 * sends none and otherwise goes through the mode-mission mapper.
 */
fun HomeModeRemoteEntity.toHomeModeDataEntity() = HomeModeDataEntity(
    id = SQDModeType.fromValue(id),
    image = image,
    missions = missions?.toHomeModeMissionDataEntity(),
    popupDescription = popupDescription,
    title = title,
    subtitle = subtitle
)

/**
 * A missing boost list becomes empty; percentage and maximumBoost pass through unchanged.
 */
fun HomeBoostRemoteEntity.toHomeBoostDataEntity() = HomeBoostDataEntity(
    boosts = this.boosts ?: emptyList(),
    percentage = this.percentage,
    maximumBoost = this.maximumBoost
)
