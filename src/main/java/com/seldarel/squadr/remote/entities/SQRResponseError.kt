package com.seldarel.squadr.remote.entities

import com.squareup.moshi.JsonClass

/**
 * The error body the API sends with a failed call. Moshi reads it through SQRResponseErrorJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SQRResponseError(
    val requestId: String?,
    val module: String?,
    val error: String,
    val errorMessage: String,
    val technicalError: String?,
    val stackTrace: String?,
)
