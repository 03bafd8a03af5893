/*
 * Pairs two content kinds with lowercase string values; no reverse lookup is defined.
 */
package co.seldarel.squadr.common.entities

enum class SQDAnalyticsContentType(val value: String) {
    IMAGE("image"),
    POST("post")
}
