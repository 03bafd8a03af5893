/*
 * Two corner shapes with lowercase string values; no reverse lookup from a string is defined.
 */
package co.seldarel.squadr.common.entities

enum class SQDShape(val value: String) {
    ROUNDED("rounded"),
    SQUARE("square")
}
