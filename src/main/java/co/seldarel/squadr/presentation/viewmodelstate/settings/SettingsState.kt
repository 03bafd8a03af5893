package co.seldarel.squadr.presentation.viewmodelstate.settings

import co.seldarel.squadr.common.entities.SQDError

/**
 * The settings menu: a log out in progress, done (the session is cleared), or failed.
 */
class SettingsState(
    val isLoading: Boolean = false,
    val isLoggedOut: Boolean = false,
    val error: SQDError? = null
)
