/*
 * Runs the sport session sharing screen through an event, state and effect contract. handleEvent
 * sends analytics events to AnalyticsUseCase, turns a GPS trace into camera bounds, and saves a
 * share image before navigating. The bounds and share work run in viewModelScope and reach the
 * view only through sendEffect. setState moves the share state from Idle to Loading and back
 * around the file save. The share entity is mutated with the saved image path, so the navigation
 * to post creation carries that path with the rest of the entity.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSharingContract
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.saveBitmapFile
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportSessionSummaryViewDirections

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlinx.coroutines.launch

class SportSessionSharingStateViewModel(
    val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val activityUseCase: ActivityUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) :
    BaseViewModelWithFlow<SportSessionSharingContract.Event, SportSessionSharingContract.State, SportSessionSharingContract.Effect>() {
    override fun createInitialState(): SportSessionSharingContract.State =
        SportSessionSharingContract.State(SportSessionSharingContract.SportSessionSharingState.Idle)

    override fun handleEvent(event: SportSessionSharingContract.Event) {
        when (event) {
            is SportSessionSharingContract.Event.TrackView -> {}
            is SportSessionSharingContract.Event.TrackEvent -> analyticsUseCase.trackEvent(event.event)
            is SportSessionSharingContract.Event.GetCameraBounds -> getCameraLatLngBounds(event.gpsTrace)
            is SportSessionSharingContract.Event.Share -> share(event.activityGpsShare, event.bitmap)
        }
    }

    /**
     * Finds the smallest box holding every point by keeping running extremes. For example, points
     * (10, 20) and (12, 18) give a south-west corner of (10, 18) and a north-east corner of (12,
     * 20).
     */
    private fun getCameraLatLngBounds(gpsTrace: List<LatLng>) {
        viewModelScope.launch {
            var south: Double? = null
            var west: Double? = null
            var north: Double? = null
            var east: Double? = null

            // Each bound starts null, takes the first point's value, and can then only widen.
            gpsTrace.forEach { latLng ->
                (if (north != null) kotlin.math.max(latLng.latitude, north!!) else latLng.latitude).also { north = it }
                (if (south != null) kotlin.math.min(latLng.latitude, south!!) else latLng.latitude).also { south = it }
                (if (east != null) kotlin.math.max(latLng.longitude, east!!) else latLng.longitude).also { east = it }
                (if (west != null) kotlin.math.min(latLng.longitude, west!!) else latLng.longitude).also { west = it }
            }

            // An empty trace leaves all four bounds null when they reach safeLet.
            Utils.safeLet(south, west, north, east) { bSouth, bWest, bNorth, bEast ->
                val southWest = LatLng(bSouth, bWest)
                val northEast = LatLng(bNorth, bEast)
                sendEffect {
                    // LatLngBounds needs the south-west latitude to be no greater than the
                    // north-east one, which the min and max above ensure.
                    SportSessionSharingContract.Effect.SetCameraBounds(
                        LatLngBounds(
                            southWest,
                            northEast
                        )
                    )
                }
            }
        }
    }

    private fun share(entity: ActivityGpsSharePresentationEntity, bitmap: Bitmap) {
        viewModelScope.launch {
            // Loading covers the time the bitmap is being written to the cache directory.
            setState { copy(sportSessionSharingState = SportSessionSharingContract.SportSessionSharingState.Loading) }
            // The state returns to Idle once the file is written. If it cannot be saved, no
            // navigation is sent.
            val file = bitmap.saveBitmapFile(appContext.cacheDir, "SportSessionShareImage.jpg")
            setState { copy(sportSessionSharingState = SportSessionSharingContract.SportSessionSharingState.Idle) }
            file?.let {
                // The path must be set before the navigation effect is built, because the
                // directions carry this same entity to the post creation screen.
                entity.shareImagePath = it.path

                sendEffect {
                    SportSessionSharingContract.Effect.Navigate(
                        NavigationWithAnimation(
                            SportSessionSummaryViewDirections.navToSocialPostCreation(entity)
                        )
                    )
                }
            }
        }
    }
}
