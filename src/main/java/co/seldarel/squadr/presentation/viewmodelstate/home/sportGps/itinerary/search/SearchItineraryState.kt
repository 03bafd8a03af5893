/*
 * Events of the itinerary address search: Close, UpdateSearch with the latest address results to
 * show, or Error carrying an SQDError.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity

sealed class SearchItineraryState {
    object Close : SearchItineraryState()
    class UpdateSearch(val addresses: List<SearchAddressPresentationEntity>) : SearchItineraryState()
    class Error(val error: SQDError) : SearchItineraryState()
}
