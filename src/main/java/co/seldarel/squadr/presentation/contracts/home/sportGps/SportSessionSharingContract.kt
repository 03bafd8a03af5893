/*
 * Declares the contract for sharing a sport session. The view sends analytics tracking, a request
 * for camera bounds built from a GPS trace, and a share request that holds the share data and an
 * image. Effects hand back camera bounds or a navigation with animation.
 */
package co.seldarel.squadr.presentation.contracts.home.sportGps

import android.graphics.Bitmap

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.presentation.base.UiEffect
import co.seldarel.squadr.presentation.base.UiEvent
import co.seldarel.squadr.presentation.base.UiState
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class SportSessionSharingContract {

    sealed class Event : UiEvent {
        object TrackView : Event()
        data class TrackEvent(val event: SQDAnalyticsEvent) : Event()
        /**
         * Carries the whole trace as LatLng points. The only bounds-carrying type in this contract
         * is the SetCameraBounds effect.
         */
        data class GetCameraBounds(val gpsTrace: List<LatLng>) : Event()
        /**
         * Share needs a Bitmap, so the view must have the image ready before it sends this event.
         */
        data class Share(
            val activityGpsShare: ActivityGpsSharePresentationEntity,
            val bitmap: Bitmap,
        ) : Event()
    }

    /**
     * State only holds Idle or Loading; no result data lives here, because results come back as
     * effects.
     */
    data class State(val sportSessionSharingState: SportSessionSharingState) : UiState
    sealed class SportSessionSharingState {
        object Idle : SportSessionSharingState()
        object Loading : SportSessionSharingState()
    }

    sealed class Effect : UiEffect {
        data class SetCameraBounds(val cameraLatLngBounds: LatLngBounds) : Effect()
        data class Navigate(val navigation: NavigationWithAnimation) : Effect()
    }
}
