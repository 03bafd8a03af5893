/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package co.seldarel.squadr.presentation.utils

interface ImageListener {
}
