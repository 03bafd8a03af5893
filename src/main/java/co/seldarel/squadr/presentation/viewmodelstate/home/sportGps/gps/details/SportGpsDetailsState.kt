/*
 * Loading, error and initial-view states for the GPS sport details screen.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details

sealed class SportGpsDetailsState {
    object Loading: SportGpsDetailsState()

    class Error : SportGpsDetailsState()

    class InitView : SportGpsDetailsState()
}
