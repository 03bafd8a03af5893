package co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount

import android.net.Uri
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity

/**
 * Mutable, so one state object can be posted again as a load, a save or an upload goes on.
 */
class SettingsEditAccountState(
    var isLoading: Boolean = false,
    var isSuccess: Boolean = false,
    var error: SQDError? = null,
    var user: UserPresentationEntity? = null,
    var photoUri: Uri? = null
)
