/*
 * Immutable time span with a mutable count of steps taken during it.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

import org.joda.time.DateTime

data class SportGpsSignalLostDomainEntity(
    val startAt: DateTime,
    val endAt: DateTime,
    var steps: Int,
)
