package co.seldarel.squadr.presentation.viewmodelstate.bottomsheet

import android.os.Bundle
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData

/**
 * What the bottom sheet shows: a request's progress and error, a popup to confirm, a result bundle
 * to hand back, or that it is done (clean) or may be dismissed.
 */
class BottomSheetModalState(
    var isLoading: Boolean = false,
    var isClean: Boolean = false,
    val isDismissible: Boolean = false,
    val showPopup: Boolean = false,
    val data: SQRPopupData? = null,
    val bundle: Bundle? = null,
    var error: SQDError? = null
)
