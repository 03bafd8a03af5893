package com.seldarel.squadr.remote

import co.seldarel.squadr.common.entities.SQDError
import com.seldarel.squadr.remote.entities.SQRResponseError

/**
 * The API's error body as the error the app shows: its message is the API's own message.
 */
fun SQRResponseError.toSQDError() = SQDError(
    requestId = requestId,
    module = module,
    error = error,
    message = errorMessage,
    technicalError = technicalError,
    stackTrace = stackTrace
)
