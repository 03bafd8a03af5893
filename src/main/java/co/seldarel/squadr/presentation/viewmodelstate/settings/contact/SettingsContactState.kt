package co.seldarel.squadr.presentation.viewmodelstate.settings.contact

import android.content.Intent

/**
 * intent is the mail to send; success resets the screen after it.
 */
data class SettingsContactState(
    val success: Boolean = false,
    val intent: Intent? = null
)
