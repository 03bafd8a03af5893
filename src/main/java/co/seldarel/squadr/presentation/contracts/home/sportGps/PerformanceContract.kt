/*
 * Defines the immutable state, one-shot effects and incoming events of a screen that shows GPS
 * activity details. State wraps a single PerformanceState that moves between Idle, Loading and
 * Success, and only Success carries the loaded details entity. Events describe inputs sent into
 * the screen's logic, and effects describe one-time outputs sent back, such as map camera bounds,
 * popups, navigation and errors.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import android.os.Bundle

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class PerformanceContract {

    data class State(val performanceState: PerformanceState) : UiState {
        /**
         * Returns a new State through the data-class copy and leaves the receiver unchanged, so
         * anything holding the old instance still sees the old value.
         */
        fun withPerformanceState(performanceState: PerformanceState): State {
            return copy(performanceState = performanceState)
        }
    }

    sealed class PerformanceState {
        object Idle : PerformanceState()
        object Loading : PerformanceState()
        data class Success(val sportGps: ActivityGpsDetailsPresentationEntity) : PerformanceState()
    }

    sealed class Effect : UiEffect {
        /**
         * This is separate from Event.SetMobility even though it has the same name and field, so
         * references must qualify it as Effect or Event.
         */
        data class SetMobility(val enabled: Boolean) : Effect()
        data class ShowError(val error: SQDError) : Effect()
        data class SetCameraBounds(val cameraLatLngBounds: LatLngBounds) : Effect()
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
        data class ShowPopup(val data: SQRPopupData) : Effect()
        object ShowMobilitySwitch : Effect()
        object GoToMainActivity : Effect()
        object Finish : Effect()
    }

    sealed class Event : UiEvent {
        object TrackView : Event()
        data class OnViewCreated(val bundle: Bundle?) : Event()
        data class SetActivity(val activityId: String, val id: String) : Event()
        object GetActivityGps : Event()
        data class SetMobility(val enabled: Boolean) : Event()
        data class GetCameraBounds(val gpsTrace: List<LatLng>) : Event()
        object GoToSportSessionSharingView : Event()
        object ShowMobilityPopup : Event()
    }
}
