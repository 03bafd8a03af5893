/*
 * Icon pack names with a case-insensitive fromValue lookup; for example "VV" and "vv" both give
 * VV.
 */
package co.seldarel.squadr.common.entities

enum class SQDIconPack(val value: String) {
    DEFAULT("default"),
    VV("vv");

    companion object {
        /**
         * Null or unknown packs give DEFAULT.
         */
        fun fromValue(value: String?): SQDIconPack = values().find { it.value.equals(value, ignoreCase = true) } ?: DEFAULT
    }
}
