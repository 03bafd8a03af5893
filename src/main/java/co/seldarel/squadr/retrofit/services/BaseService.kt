/*
 * Turns suspending Retrofit calls into Kotlin Result values. Both helpers catch anything the call
 * throws and pass the Response to toException. That builds an SQDException from the parsed
 * SQRResponseError body when possible, and otherwise from the HTTP status message.
 */
package co.seldarel.squadr.retrofit.services

import co.seldarel.squadr.common.SQDException
import com.seldarel.squadr.remote.entities.SQRResponseError
import com.seldarel.squadr.remote.toSQDError
import com.squareup.moshi.Moshi
import retrofit2.Response

abstract class BaseService {

    private fun <T : Any> Response<T>.toException(ignoreResponseBody: Boolean): Throwable? {
        if (isSuccessful) {
            // A successful status with a null body, such as an empty 204, fails in apiCall but
            // succeeds when the body is ignored.
            return if (ignoreResponseBody || body() != null) null
            else SQDException(message())
        } else {
            errorBody()?.run {
                // string() consumes the error body, so it is read once here.
                val errorBodyString = string()
                parseErrorBody(errorBodyString)?.toSQDError()?.let {
                    return SQDException(it)
                }
                return SQDException(message())
            }
        }
        return SQDException(message())
    }

    /**
     * Malformed JSON yields null instead of throwing, so toException falls back to the status
     * message.
     */
    private fun parseErrorBody(errorBody: String) =
        try {
            Moshi.Builder().build()
                .adapter(SQRResponseError::class.java)
                .nullSafe().fromJson(errorBody)
        } catch (exception: Exception) {
            null
        }

    private fun Throwable.wrapException() = Exception(this)

    protected suspend fun <T : Any> apiCall(call: suspend () -> Response<T>): Result<T> {
        val response = try {
            call()
        } catch (throwable: Throwable) {
            return Result.failure(throwable.wrapException())
        }
        val exception = response.toException(false)
        // The !! holds because toException(false) returns null only when body() is non-null.
        return if (exception == null) Result.success(response.body()!!)
        else Result.failure(exception)
    }

    protected suspend fun apiCallIgnoreResponseBody(call: suspend () -> Response<Void>): Result<Boolean> {
        val response = try {
            call()
        } catch (throwable: Throwable) {
            return Result.failure(throwable.wrapException())
        }
        val exception = response.toException(true)
        return if (exception == null) Result.success(true)
        else Result.failure(exception)
    }
}
