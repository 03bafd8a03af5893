/*
 * Converts GPS points both ways between the server and data layers. The mapper turns the server's
 * fractional elevation into whole units and sends time back as text. The list methods apply the
 * single-point conversions in order.
 */
package com.seldarel.squadr.remote.mappers.sport.gps.location

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.sport.SportGpsLocationDataEntity
import com.seldarel.squadr.remote.entities.sport.SportGpsLocationRemoteEntity

class SportGpsLocationRemoteMapper: ViewModelType2<SportGpsLocationRemoteEntity, SportGpsLocationDataEntity> {
    /**
     * floor rounds elevation down, not to the nearest value: 12.9 becomes 12 and -0.5 becomes -1.
     */
    override fun toOutput(input: SportGpsLocationRemoteEntity) = SportGpsLocationDataEntity(
        latitude = input.latitude,
        longitude = input.longitude,
        elevation = kotlin.math.floor(input.elevation).toInt(),
        time = input.time
    )

    /**
     * Because elevation was floored on the way in, a round trip from 12.9 comes back as 12.0. Time
     * is sent as whatever text its toString gives.
     */
    override fun toInput(output: SportGpsLocationDataEntity) = SportGpsLocationRemoteEntity(
        latitude = output.latitude,
        longitude = output.longitude,
        elevation = output.elevation.toDouble(),
        time = output.time.toString()
    )

    fun mapToDataEntities(input: List<SportGpsLocationRemoteEntity>) = input.map { toOutput(it) }

    fun mapToRemoteEntities(output: List<SportGpsLocationDataEntity>) = output.map { toInput(it) }
}
