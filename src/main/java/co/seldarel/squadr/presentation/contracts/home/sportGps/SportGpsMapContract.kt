/*
 * Declares the contract for the sport GPS map screen. The view reports lifecycle and map-ready
 * events. State wraps one map state: idle, loading, or an updated session. Effects are one-off
 * commands to center the camera, draw routes, and show maneuvers, GPS signal or errors.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import androidx.annotation.VisibleForTesting

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.common.entities.sport.SportGpsSignal
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.sport.SportSessionPresentationEntity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

class SportGpsMapContract {

    sealed class Event : UiEvent {
        object OnViewCreated : Event()
        object OnStart : Event()
        object OnPause : Event()
        object OnMapReady : Event()
    }

    data class State(val mapState: SportGpsMapState) : UiState {
        /**
         * Returns a copy with only the map state replaced. State has no other field, so this is
         * the same as building a new State.
         */
        fun withState(mapState: SportGpsMapState): State = copy(mapState = mapState)
    }
    sealed class SportGpsMapState {
        object Idle : SportGpsMapState()
        object Loading : SportGpsMapState()
        data class UpdateSession(val session: SportSessionPresentationEntity) : SportGpsMapState()
    }

    sealed class Effect : UiEffect {
        data class ShowManeuver(val title : String, val subtitle : String) : Effect()
        data class CenterToMyLocation(val location: LatLng) : Effect()
        /**
         * Each pair keeps a location state next to the polyline options for it, so one effect can
         * carry several segments.
         */
        data class DrawCurrentPolylines(val polylines : List<Pair<SportGpsLocationState, PolylineOptions>>) : Effect()
        data class DrawItinerary(val points : List<LatLng>) : Effect()
        /**
         * DrawCourse carries the course as a single string, unlike DrawItinerary, which carries a
         * list of points.
         */
        @VisibleForTesting data class DrawCourse(val polyline : String) : Effect()
        data class ShowError(val error: SQDError) : Effect()

        @VisibleForTesting
        data class ShowGpsSignal(val signal: SportGpsSignal) : Effect()
    }
}
