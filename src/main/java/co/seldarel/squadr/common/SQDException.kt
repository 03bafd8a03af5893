/*
 * An exception that carries either a plain message or an SQDError whose fields are turned into its
 * message text.
 */
package co.seldarel.squadr.common

import co.seldarel.squadr.common.entities.SQDError

class SQDException : Exception {

    companion object {
    }

    private var _error: SQDError? = null

    constructor(sqdError: SQDError) {
        this._error = sqdError
    }

    val error: SQDError?
        get() = this._error

    /**
     * With an SQDError, null optional fields are dropped and the remaining fields are joined one
     * per line. The error and message lines are always listed. Without an SQDError, the
     * constructor message is used, or a generic text if there is none.
     */
    override val message: String?
        get() {
            val message = super.message ?: "An error occurred please try again later"
            this.error?.let {
                val messages: List<String> = listOfNotNull(
                    it.requestId?.let { "Request Id : $it" },
                    it.module?.let { "Module : $it" },
                    "Error : ${it.error}",
                    "Error message : ${it.message}",
                    it.technicalError?.let { "Technical error : $it" },
                    it.stackTrace?.let { "StackTrace : $it" }
                )
                return messages.joinToString("\n")
            }
            return message
        }

    constructor(message: String) : super(message)
}
