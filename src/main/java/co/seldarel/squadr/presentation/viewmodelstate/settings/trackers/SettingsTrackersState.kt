package co.seldarel.squadr.presentation.viewmodelstate.settings.trackers

import android.content.Intent
import co.seldarel.squadr.common.entities.SQDError

/**
 * Whether Google Fit is connected, the sign-in intent or a tracker's authorisation page to open,
 * or an error.
 */
class SettingsTrackersState(
    val isGoogleFitConnected: Boolean = false,
    val signInIntent: Intent? = null,
    val error: SQDError? = null,
    val authorizationIntent: Intent? = null
)
