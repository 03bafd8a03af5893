package co.seldarel.squadr.data.entities.sport

import org.joda.time.DateTime

/**
 * One pause of a GPS run: when it began and how long it lasted.
 */
data class SportGpsPauseDataEntity(
    var time: DateTime,
    var duration: Long,
)
