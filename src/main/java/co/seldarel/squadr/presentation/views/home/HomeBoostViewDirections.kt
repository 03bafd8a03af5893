/*
 * Declares an empty class whose only member is an empty companion object.
 */
package co.seldarel.squadr.presentation.views.home

class HomeBoostViewDirections {
    companion object
}
