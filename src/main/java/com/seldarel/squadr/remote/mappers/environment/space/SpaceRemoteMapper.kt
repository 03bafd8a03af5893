/*
 * Copies a remote space into its data form field for field, so capacity, boost settings and
 * features reach the data layer unchanged.
 */
package com.seldarel.squadr.remote.mappers.environment.space

import co.seldarel.squadr.data.entities.environment.SpaceDataEntity
import com.seldarel.squadr.remote.entities.environment.SpaceRemoteEntity

fun SpaceRemoteEntity.toSpaceDataEntity() = SpaceDataEntity(
    id = id,
    teamCapacity = teamCapacity,
    boostDuration = boostDuration,
    boostPercentage = boostPercentage,
    boostMax = boostMax,
    features = features,
)
