package co.seldarel.squadr.presentation.viewmodelstate.settings.trackers

import android.content.Intent
import co.seldarel.squadr.common.entities.SQDError

/**
 * Whether Google Fit is connected, the sign-in intent to start, or an error.
 */
class SettingsTrackersState(
    val isGoogleFitConnected: Boolean = false,
    val signInIntent: Intent? = null,
    val error: SQDError? = null
)
