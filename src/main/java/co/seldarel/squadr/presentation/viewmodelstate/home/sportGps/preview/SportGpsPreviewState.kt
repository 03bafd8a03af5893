package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview

import co.seldarel.squadr.common.entities.SQDError

import com.google.android.gms.maps.model.LatLng

/**
 * Most fields are var, so flags can be changed on an instance; hideGpsSignalStatus is fixed at
 * construction.
 */
data class SportGpsPreviewState (
    var loading: Boolean = false,
    var error: SQDError? = null,
    var showBatteryPopup: Boolean = false,
    var showGpsBadSignalPopup: Boolean = false,
    var drawItinerary: List<LatLng>? = null,
    var drawCourse: Boolean = false,
    var goToSportGpsActivity: Boolean = false,
    var goToMainActivity: Boolean = false,
    var goToItineraryCreationActivity: Pair<String?, String?>? = null,
    val hideGpsSignalStatus: Boolean = false
)
