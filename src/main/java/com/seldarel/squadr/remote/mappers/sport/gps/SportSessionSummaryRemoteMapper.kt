/*
 * Turns a server session summary and its segments into data-layer entities, converting the nested
 * CO2 block with its own mapper. Missing values get defaults here, so later code does not have to
 * handle nulls for them. The segment list mapper applies the single-segment mapper to each item
 * and keeps their order.
 */
package com.seldarel.squadr.remote.mappers.sport.gps

import co.seldarel.squadr.data.entities.sport.SportSessionSummaryCo2DataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummaryDataEntity
import co.seldarel.squadr.data.entities.sport.SportSessionSummarySegmentDataEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummaryCo2RemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummaryRemoteEntity
import com.seldarel.squadr.remote.entities.sport.SportSessionSummarySegmentRemoteEntity

fun SportSessionSummaryCo2RemoteEntity.toSessionSummaryCo2DataEntity() = SportSessionSummaryCo2DataEntity(
    image = image,
    saved = saved,
    used = used
)
/**
 * Missing polylines become an empty collection. A missing co2 block stays null, and only a present
 * one is converted by toSessionSummaryCo2DataEntity.
 */
fun SportSessionSummaryRemoteEntity.toSessionSummaryDataEntity() = SportSessionSummaryDataEntity(
    totalPoints = totalPoints,
    distance = distance,
    duration = duration,
    elevation = elevation,
    polylines = polylines.orEmpty(),
    speed = speed,
    isSharable = isSharable,
    mobilityReason = mobilityReason,
    co2 = co2?.toSessionSummaryCo2DataEntity()
)

/**
 * A null cheat flag is read as false, so only an explicit true marks the segment. All other fields
 * are copied unchanged.
 */
fun SportSessionSummarySegmentRemoteEntity.toSessionSummarySegmentDataEntity() = SportSessionSummarySegmentDataEntity(
    activityId = activityId,
    name = name,
    duration = duration,
    distance = distance,
    polyline = polyline,
    elevation = elevation,
    speed = speed,
    cheat = cheat ?: false,
    startDate = startDate,
    endDate = endDate,
    totalPoints = totalPoints
)

fun List<SportSessionSummarySegmentRemoteEntity>.toSessionSummarySegmentDataEntities() =
    map { it.toSessionSummarySegmentDataEntity() }
