package co.seldarel.squadr.domain.entities.sport.run.gps

/**
 * activityId is never null here; the itinerary coordinates and the course polyline may be null
 * and are only set for the ITINERARY and COURSE modes.
 */
data class SportGpsIntentExtrasDomainEntity(
    val mode: SportGpsMode,
    val activityId: String,
    val activityName: String,
    val activityFinish: Boolean,
    val itineraryStartLocationLatitude: Double?,
    val itineraryStartLocationLongitude: Double?,
    val itineraryEndLocationLatitude: Double?,
    val itineraryEndLocationLongitude: Double?,
    val coursePolyline: String?,
)
