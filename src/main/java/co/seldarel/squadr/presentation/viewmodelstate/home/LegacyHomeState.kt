/*
 * Holds HomeState's fields plus one nullable popup field; each defaults to false or null, so
 * LegacyHomeState() has nothing set.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.content.Intent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity

/**
 * As a data class, copy can change one field and keep the other eight, and equals compares all
 * nine.
 */
data class LegacyHomeState(
    var loading: Boolean = false,
    var error: SQDError? = null,
    var googleSignInIntent : Intent? = null,
    var requestActivityRecognition: Boolean = false,
    var showBoostInfoPopup: SQRPopupData? = null,
    var goToSportGpsActivity: ActivityPresentationEntity? = null,
    var requestLocationPermissions: Boolean = false,
    var requestBackgroundLocationPermissionGrantedOnAPI30: Boolean = false,
    var goToLocationSettings: Boolean = false,
)
