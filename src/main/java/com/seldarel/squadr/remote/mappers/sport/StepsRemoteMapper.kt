/*
 * Converts step records from the data layer into the remote form for sending, one date and count
 * per entry.
 */
package com.seldarel.squadr.remote.mappers.sport

import co.seldarel.squadr.data.entities.sport.StepsDataEntity
import com.seldarel.squadr.remote.entities.sport.StepsRemoteEntity

class StepsRemoteMapper {

    fun map(input: List<StepsDataEntity>): List<StepsRemoteEntity> =
        input.map { StepsRemoteEntity(date = it.date, steps = it.steps) }
}
