/*
 * Events of the itinerary preview: Close, Back, or SetAddress carrying the start location and the
 * chosen Places result.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

sealed class ItineraryPreviewState {
    object Close : ItineraryPreviewState()
    object Back : ItineraryPreviewState()
    class SetAddress(val startLocation: LatLng, val place: Place) : ItineraryPreviewState()
}
