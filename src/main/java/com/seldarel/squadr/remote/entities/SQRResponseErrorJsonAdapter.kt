/*
 * Converts the JSON error body to and from SQRResponseError with Moshi. fromJson reads the object
 * in one pass, matching each key to an index in the options table and reading its value with one
 * of two String adapters: the nullable one for optional fields, the non-null one for error and
 * errorMessage. A required field that is missing or null causes a Moshi Util exception that
 * carries the reader's path. toJson writes all six fields in a fixed order, including those that
 * are null.
 */
package com.seldarel.squadr.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SQRResponseErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SQRResponseError>() {
    /**
     * The order of these keys sets the indices 0 to 5 used by the when branches in fromJson, so if
     * these names are reordered, those branches must be renumbered.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "requestId",
            "module",
            "error",
            "errorMessage",
            "technicalError",
            "stackTrace",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "requestId",
        )

    /**
     * The value type is the same as nullableStringAdapter's but declared non-null, so a JSON null
     * for error or errorMessage comes back as null and is rejected by the caller instead of being
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "error",
        )

    override fun fromJson(reader: JsonReader): SQRResponseError {
        var requestId: String? = null
        var module: String? = null
        var error: String? = null
        var errorMessage: String? = null
        var technicalError: String? = null
        var stackTrace: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestId = nullableStringAdapter.fromJson(reader)
                1 -> module = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null fails here through unexpectedNull, while an absent key
                    // is caught later by missingProperty.
                    error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error",
                        "error",
                        reader,
                    )
                }
                3 -> {
                    errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "errorMessage",
                        reader,
                    )
                }
                4 -> technicalError = nullableStringAdapter.fromJson(reader)
                5 -> stackTrace = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key, and both its name and value are
                    // skipped, so extra fields in the body do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields stay null when their key is absent. If a key appears twice, the last
        // value read is kept.
        return SQRResponseError(
            requestId = requestId,
            module = module,
            error = error ?: throw Util.missingProperty("error", "error", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty("message", "errorMessage", reader),
            technicalError = technicalError,
            stackTrace = stackTrace,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SQRResponseError?,
    ) {
        // A null value cannot be written here, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestId")
        nullableStringAdapter.toJson(
            writer,
            value.requestId,
        )
        writer.name("module")
        nullableStringAdapter.toJson(
            writer,
            value.module,
        )
        writer.name("error")
        stringAdapter.toJson(
            writer,
            value.error,
        )
        writer.name("errorMessage")
        stringAdapter.toJson(
            writer,
            value.errorMessage,
        )
        writer.name("technicalError")
        nullableStringAdapter.toJson(
            writer,
            value.technicalError,
        )
        writer.name("stackTrace")
        nullableStringAdapter.toJson(
            writer,
            value.stackTrace,
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SQRResponseError" + ')'
}
