package co.seldarel.squadr.domain.entities.sport.run.gps

import org.joda.time.DateTime

/**
 * One pause of a GPS run: when it began and how long it lasted.
 */
data class SportGpsPauseDomainEntity(
    val time: DateTime,
    val duration: Long,
)
