/*
 * Builds the navigation action from the itinerary search to its preview. The companion's factory
 * wraps the chosen address, and the navigation component reads the action id and a bundle holding
 * the address under "search_address".
 */
package co.seldarel.squadr.presentation.views.home.sportGps.itinerary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity

/**
 * The list of the available directions of the itinerary search view
 */
class SearchItineraryViewDirections private constructor() {
    private data class ToItineraryPreview(val searchAddress: SearchAddressPresentationEntity) : NavDirections {
        override fun getActionId(): Int = R.id.to_itinerary_preview

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The cast requires the entity to implement Parcelable. If it does not, building the
            // arguments throws ClassCastException.
            result.putParcelable("search_address", this.searchAddress as Parcelable)
            return result
        }
    }

    companion object {
        fun toItineraryPreview(searchAddress: SearchAddressPresentationEntity): NavDirections =
            ToItineraryPreview(searchAddress)
    }
}
