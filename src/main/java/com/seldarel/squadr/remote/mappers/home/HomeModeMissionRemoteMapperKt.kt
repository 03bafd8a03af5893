/*
 * Maps a home mode's mission summary to the data form, turning a missing image list into an empty
 * one.
 */
package com.seldarel.squadr.remote.mappers.home

import co.seldarel.squadr.data.entities.home.HomeModeMissionDataEntity
import com.seldarel.squadr.remote.entities.home.HomeModeMissionRemoteEntity

fun HomeModeMissionRemoteEntity.toHomeModeMissionDataEntity() = HomeModeMissionDataEntity(
    count = count,
    images = images ?: emptyList()
)
