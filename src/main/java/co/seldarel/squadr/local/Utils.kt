/*
 * Turns a possibly null parsed payload into a Result, failing with a fixed message on null.
 */
package co.seldarel.squadr.local

object Utils {
    fun <T> toResult(data: T?): Result<T> {
        return if (data == null) {
            Result.failure(Throwable("Error with local payload"))
        } else {
            Result.success(data)
        }
    }
}
