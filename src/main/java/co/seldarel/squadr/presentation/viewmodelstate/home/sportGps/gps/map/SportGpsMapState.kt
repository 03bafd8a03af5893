/*
 * Map screen states: Loading singleton, or Error carrying no details.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map

sealed class SportGpsMapState {
    object Loading: SportGpsMapState()
    class Error(): SportGpsMapState()
}
