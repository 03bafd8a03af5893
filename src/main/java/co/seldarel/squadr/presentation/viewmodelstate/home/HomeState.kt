/*
 * Groups flags and nullable payloads in one data class; every field has a default, so HomeState()
 * means not loading, no error and nothing requested.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import android.content.Intent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity

/**
 * All fields are var, so an instance can also be changed in place.
 */
data class HomeState (
    var loading: Boolean = false,
    var error: SQDError? = null,
    var googleSignInIntent : Intent? = null,
    var requestActivityRecognition: Boolean = false,
    var goToSportGpsActivity: ActivityPresentationEntity? = null,
    var requestLocationPermissions: Boolean = false,
    var requestBackgroundLocationPermissionGrantedOnAPI30: Boolean = false,
    var goToLocationSettings: Boolean = false,
)
