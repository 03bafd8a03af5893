package co.seldarel.squadr.presentation.entities.sport

import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import kotlinx.serialization.Serializable

/**
 * Sport gps intent extras presentation entity.
 *
 * This class represents the data structure for the Sport Gps Intent Extras entity
 * in the presentation layer, including all relevant information about it.
 */
@Serializable
data class SportGpsIntentExtrasPresentationEntity(
    val sessionId: String? = null,
    val mode: SportGpsMode,
    val activityId: String? = null,
    val activityName: String = "",
    val activityFinish: Boolean = false,
    var itineraryStartLocationLatitude: Double? = null,
    var itineraryStartLocationLongitude: Double? = null,
    var itineraryEndLocationLatitude: Double? = null,
    var itineraryEndLocationLongitude: Double? = null,
    val coursePolyline: String? = null
)
