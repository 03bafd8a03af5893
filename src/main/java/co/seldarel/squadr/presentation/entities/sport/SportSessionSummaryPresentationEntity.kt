/*
 * Carries a finished sport session's figures as ready-to-show text, along with route points for
 * drawing on a map.
 */
package co.seldarel.squadr.presentation.entities.sport

import com.google.android.gms.maps.model.LatLng

/**
 * Every figure except the route is already a string, so this class does no unit conversion of its
 * own.
 */
data class SportSessionSummaryPresentationEntity(
    val points: String,
    val distance: String,
    val duration: String,
    val elevation: String,
    val polyline: List<LatLng>,
    val pace: String,
    val speed: String,
    val isImperial: Boolean,
    val isSharable: Boolean,
    val co2: SportSessionSummaryCo2PresentationEntity?
)
