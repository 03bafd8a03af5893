package co.seldarel.squadr.data.entities.sport

import org.joda.time.DateTime

/**
 * A stretch of a GPS run without signal and the steps counted meanwhile.
 */
data class SportGpsSignalLostDataEntity(
    var startAt: DateTime,
    var endAt: DateTime,
    var steps: Int,
)
