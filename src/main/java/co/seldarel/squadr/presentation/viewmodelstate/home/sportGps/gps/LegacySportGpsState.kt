package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps

import co.seldarel.squadr.common.entities.SQDError

/**
 * the `GPS Activity` screen state
 */
@Deprecated("")
data class LegacySportGpsState(
    val loading: Boolean = false,
    var error: SQDError? = null,
    var centerToMyLocation: Boolean = false,
    var showShortDistancePopup: Boolean = false,
    var showNoPolylinePopup: Boolean = false,
    val goToSportGpsEndActivity: Pair<String, String>? = null,
    var goToMainActivity: Boolean = false
)
