package co.seldarel.squadr.domain.entities.course

import co.seldarel.squadr.common.entities.SQDCourseSource

/**
 * coordinates are read as [latitude, longitude]. difficulty is the raw level number. distance and
 * elevation may be null.
 */
data class CourseDomainEntity(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val source: SQDCourseSource,
    val difficulty: Int,
    val distance: Int?,
    val elevation: Double?,
    val coordinates: List<Double>,
)
