package co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData

/**
 * Mutable, so one state object can be posted again as the deletion goes on.
 */
class SettingsDeleteAccountState(
    var loading: Boolean = false,
    var success: Boolean = false,
    var error: SQDError? = null,
    val popup: SQRPopupData? = null
)
