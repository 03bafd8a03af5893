package co.seldarel.squadr.presentation.custom.popup

/**
 * What a popup's buttons report. The main button submits the form text (empty without a form);
 * callers that only close the popup pass a lambda for it.
 */
fun interface SQRPopupListener {
    fun onFormSubmitted(formText: String)

    /**
     * The other button of a two-button popup.
     */
    fun onDismissed() {}

    fun onGoogleButtonClicked() {}
}
