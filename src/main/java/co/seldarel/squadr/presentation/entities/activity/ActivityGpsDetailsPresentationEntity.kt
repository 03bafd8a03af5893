/*
 * Immutable data holder for one GPS activity's details, with most measures kept as strings ready
 * for display.
 */
package co.seldarel.squadr.presentation.entities.activity

import com.google.android.gms.maps.model.LatLng

data class ActivityGpsDetailsPresentationEntity(
    val type: String,
    val points: String,
    val distance: String,
    val duration: String,
    val elevation: String,
    val gpsTrace: List<LatLng>,
    val pace: String,
    val speed: String,
    val isMiles: Boolean,
    val isMobility: Boolean,
    val co2: String,
    val isSharable: Boolean
)
