/*
 * Defines the messages exchanged between the sport session summary screen and its view model:
 * events sent in, a State holding one PerformanceState, and effects sent back out.
 * PerformanceState can be Idle, Loading, or Success, and only Success carries the loaded session.
 * A GPS trace comes in as a list of LatLng points, and camera bounds go back out as a LatLngBounds
 * effect.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Holds no state of its own; the nested types are used by qualified names such as
 * SportSessionSummaryContract.Event.
 */
class SportSessionSummaryContract {
    sealed class Event : UiEvent {
        object TrackView : Event()
        /**
         * Carries the id of the session whose summary is requested.
         */
        data class GetSportSessionSummary(val sessionId: String) : Event()
        data class GetCameraBounds(val gpsTrace: List<LatLng>) : Event()
        data class SetMobility(val isChecked: Boolean) : Event()
        object GoToSportSessionSharingView : Event()
    }

    data class State(val performanceState: PerformanceState) : UiState {
        /**
         * Builds a fresh State instead of changing this one. State has only one property, so
         * nothing else needs copying; any field added later must also be carried across here.
         */
        fun withPerformanceState(performanceState: PerformanceState): State {
            return State(performanceState)
        }
    }

    /**
     * Sealed, so a when expression over it must cover Idle, Loading and Success, and adding a case
     * breaks such exhaustive whens at compile time.
     */
    sealed class PerformanceState {
        object Idle : PerformanceState()
        object Loading : PerformanceState()
        data class Success(
            val session: SportSessionSummaryPresentationEntity
        ) : PerformanceState()
    }

    sealed class Effect : UiEffect {
        data class SetCameraBounds(
            val cameraLatLngBounds: LatLngBounds
        ) : Effect()
        /**
         * Unlike the other effects, this is a class with a privately settable property, so only
         * ShowPopup itself can assign data.
         */
        class ShowPopup : Effect() {
            var data: SQRPopupData? = null
                private set

            /**
             * Equality depends only on data, as a data class would give, while the setter stays
             * private.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowPopup) return false
                return data == other.data
            }

            override fun hashCode(): Int = data!!.hashCode()

            override fun toString(): String = "ShowPopup(data=$data)"
        }

        /**
         * Finish and GoToMainActivity are objects, so every use refers to one shared instance with
         * no payload.
         */
        object Finish : Effect()
        data class ShowError(val error: SQDError) : Effect()
        object GoToMainActivity : Effect()
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
    }
}
