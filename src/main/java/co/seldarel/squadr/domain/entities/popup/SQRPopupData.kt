package co.seldarel.squadr.domain.entities.popup

/**
 * title and the button texts may be left out; which of them show depends on type.
 */
data class SQRPopupData(
    val type: SQRPopupType,
    val title: String? = null,
    val content: String,
    val button1Text: String? = null,
    val button2Text: String? = null,
)
