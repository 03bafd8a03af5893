package co.seldarel.squadr.presentation.viewmodelstate.popup

import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * State of one SQRPopup: the text typed in its form and where its buttons report. Button 1 (and
 * button 3, which shows the same text) is the other button when button 2 (or 4) shows too; alone,
 * it is the main button.
 */
class SQRPopupStateViewModel(val resourcesManager: ResourcesManager) {
    private var listener: SQRPopupListener? = null
    private var formText = ""

    var isSingleButton = false

    fun setListener(listener: SQRPopupListener) {
        this.listener = listener
    }

    fun onInputTextChanged(text: String) {
        formText = text
    }

    fun onButton1Click() {
        if (isSingleButton) onButton2Click() else listener?.onDismissed()
    }

    fun onButton2Click() {
        listener?.onFormSubmitted(formText)
    }

    fun onGoogleSignInClick() {
        listener?.onGoogleButtonClicked()
    }
}
