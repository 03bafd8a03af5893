/*
 * Contact reasons screen state: an error to show, or completion.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons

import co.seldarel.squadr.common.entities.SQDError

data class SettingsContactReasonsState(
    val error: SQDError? = null,
    val isComplete: Boolean = false
)
