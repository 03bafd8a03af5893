/*
 * Holds error details, with message defaulting to a generic sentence; describe() builds a
 * technical summary from them.
 */
package co.seldarel.squadr.common.entities

data class SQDError(val requestId: String? = null, val module: String? = null, val error: String? = null, val message: String = "An error occurred please try again later", val technicalError: String? = null, val stackTrace: String? = null)
{
    /**
     * Each non-null field except message becomes a labelled line, joined by newlines, so an error
     * whose other fields are all null gives an empty string.
     */
    fun describe(): String {
        return listOfNotNull(
            requestId?.let { "Id : $it" },
            module?.let { "Module : $it" },
            error?.let { "Error : $it" },
            technicalError?.let { "Technical error : $it" },
            stackTrace?.let { "StackTrace : $it" }
        ).joinToString(separator = "\n")
    }
}
