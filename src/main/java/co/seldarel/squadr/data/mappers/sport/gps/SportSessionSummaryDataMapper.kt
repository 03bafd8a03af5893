/*
 * Maps session summary, CO2 and segment data entities to their domain forms by positional copying;
 * the summary converter hands its optional CO2 part to the CO2 converter.
 */
package co.seldarel.squadr.data.mappers.sport.gps

import co.seldarel.squadr.data.entities.sport.SportSessionSummaryCo2DataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummaryDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummarySegmentDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryCo2DomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummarySegmentDomainEntity

fun SportSessionSummaryCo2DataEntity.toDomainEntity(): SportSessionSummaryCo2DomainEntity =
    SportSessionSummaryCo2DomainEntity(image, saved, used)

/**
 * The safe call keeps a missing co2 as null, so a summary without CO2 data still converts.
 */
fun SportSessionSummaryDataEntity.toSessionSummaryDomainEntity(): SportSessionSummaryDomainEntity =
    SportSessionSummaryDomainEntity(totalPoints, distance, duration, elevation,
        polylines, speed, isSharable, mobilityReason, co2?.toDomainEntity())

/**
 * Eleven values pass by position, with cheat and both dates copied unchanged, so the order must
 * match the segment domain constructor.
 */
fun SportSessionSummarySegmentDataEntity.toSegmentDomainEntity(): SportSessionSummarySegmentDomainEntity =
    SportSessionSummarySegmentDomainEntity(activityId, name, duration, distance, polyline,
        elevation, speed, cheat, startDate, endDate, totalPoints)

fun List<SportSessionSummarySegmentDataEntity>.toSegmentDomainEntities() : List<SportSessionSummarySegmentDomainEntity> =
    this.map { it.toSegmentDomainEntity() }
