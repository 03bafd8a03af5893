/*
 * Backs the itinerary address search. searchAddress sends each query text to the Places
 * autocomplete API with a fresh session token, maps the predictions to
 * SearchAddressPresentationEntity (place ID plus full text) and posts UpdateSearch. selectAddress
 * then navigates to the preview screen with the chosen entry. lastQuery is written on every search
 * and read in the success callback, which lets a late answer to an older query be dropped. The
 * view observes getState for list updates, errors and Close, and getNavigation for the one-off
 * move to the preview.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.itinerary.SearchItineraryViewDirections

import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

class SearchItineraryStateViewModel(override val resourcesManager: ResourcesManager,
                                    private val analyticsUseCase: AnalyticsUseCase): BaseViewModel() {
    private val state = MutableLiveData<SearchItineraryState>()
    private val navigation = SingleLiveEvent<NavigationWithAnimation>()
    /**
     * Most recent text passed to searchAddress; null until the first search.
     */
    private var lastQuery: String? = null

    fun getState(): LiveData<SearchItineraryState> = state
    fun getNavigation() : LiveData<NavigationWithAnimation> = navigation

    fun close() {
        state.postValue(SearchItineraryState.Close)
    }

    fun selectAddress(searchAddress: SearchAddressPresentationEntity) {
        val action = SearchItineraryViewDirections.toItineraryPreview(searchAddress)
        // Set directly rather than posted, unlike the state updates in this class.
        navigation.value = NavigationWithAnimation(action)
    }

    fun trackSearchView() {
        analyticsUseCase.trackView(SQDAnalyticsView.ITINERARY_SEARCH)
    }

    fun searchAddress(placesClient: PlacesClient, query: String) {
        // For example, typing "pa" then "par" leaves lastQuery at "par", so a late answer for "pa"
        // fails the check in the success listener and is ignored.
        lastQuery = query
        // Create a new token for the autocomplete session and pass it to FindAutocompletePredictionsRequest.
        val token = AutocompleteSessionToken.newInstance()
        // Only the token and the query are set; no location bias or type filter is added.
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(token)
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request).addOnSuccessListener {
                result: FindAutocompletePredictionsResponse ->
            // An older query that answers late is left out, so the list matches the current text.
            if (query != lastQuery) return@addOnSuccessListener

            // getFullText(null) applies no highlight style, so toString gives the plain prediction
            // text.
            val searchAddressPresentationEntities = result.autocompletePredictions.map {item ->
                SearchAddressPresentationEntity(item.placeId, item.getFullText(null).toString())
            }

            // An empty prediction list still posts UpdateSearch, with an empty list.
            state.postValue(SearchItineraryState.UpdateSearch(searchAddressPresentationEntities))
        }.addOnFailureListener { exception: Exception? ->
            if (exception is ApiException) {
                SQRLogger.logError(exception)

                // The view gets a default SQDError, while the ApiException itself only goes to the
                // log.
                state.postValue(SearchItineraryState.Error(SQDError()))
            }
        }
    }

}
