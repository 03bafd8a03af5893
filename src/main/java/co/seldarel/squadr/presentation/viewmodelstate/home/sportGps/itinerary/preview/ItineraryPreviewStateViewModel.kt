/*
 * Drives the itinerary preview screen: the view observes getState and getNavigation, while calls
 * such as close, goBack and fetchPlace post new states into the state LiveData. fetchPlace looks
 * up a chosen autocomplete result by its place ID through the PlacesClient the caller passes in,
 * asking only for ID, formatted address and location. On success it posts SetAddress, which pairs
 * the caller's startLocation with the returned Place. Analytics calls pass straight to
 * AnalyticsUseCase, and getGpsManager hands the injected GpsManager to the view.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

class ItineraryPreviewStateViewModel(override val resourcesManager: ResourcesManager, private val gpsManager: GpsManager,
                                     private val analyticsUseCase: AnalyticsUseCase): BaseViewModel() {
    /**
     * Holds the latest state and replays it to a new observer. postValue lets it be set from any
     * thread, but several posts before the main thread runs deliver only the last one.
     */
    private val state = MutableLiveData<ItineraryPreviewState>()
    private val navigation = SingleLiveEvent<NavigationWithAnimation>()

    fun getState(): LiveData<ItineraryPreviewState> = state
    fun getNavigation() : LiveData<NavigationWithAnimation> = navigation

    fun close() {
        state.postValue(ItineraryPreviewState.Close)
    }

    /**
     * Returns at once, because the Places request is asynchronous and its outcome arrives later
     * through the listeners below. startLocation plays no part in the request and is only carried
     * into SetAddress.
     */
    fun fetchPlace(placesClient: PlacesClient,
                        searchAddress: SearchAddressPresentationEntity,
                        startLocation: LatLng) {
        // Specify the fields to return.
        val placeFields: List<Place.Field> = listOf(Place.Field.ID, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(searchAddress.id, placeFields)
            .build()

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                state.postValue(ItineraryPreviewState.SetAddress(startLocation, response.place))
            }.addOnFailureListener { exception: Exception ->
                if (exception is ApiException) {
                    // Only ApiException failures are logged, and no state is posted on failure, so
                    // the view keeps whatever it last showed.
                    SQRLogger.logError(exception)
                }
            }
    }

    fun goBack() {
        state.postValue(ItineraryPreviewState.Back)
    }

    fun trackItineraryView() {
        analyticsUseCase.trackView(SQDAnalyticsView.ITINERARY_DETAIL)
    }

    fun trackEvent(analyticsEvent: SQDAnalyticsEvent) {
        analyticsUseCase.trackEvent(analyticsEvent)
    }

    fun getGpsManager(): GpsManager = gpsManager
}
