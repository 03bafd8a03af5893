/*
 * Immutable password-change state; the view model builds a fresh one per step, clearing earlier
 * flags.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.password

import co.seldarel.squadr.common.entities.SQDError

class SettingsPasswordState(
    val isLoading: Boolean = false,
    val shouldShowSuccess: Boolean = false,
    val errorEntityContainer: SQDError? = null
)
