/*
 * Previews an itinerary to the address chosen in the search. It reads the address from the
 * "search_address" argument and shows its text at once. It then asks the GPS manager for the
 * current position and, on success, has the view model fetch the place through a Places client.
 * The view model's SetAddress state then replaces the text and arms the start button with both
 * locations. Back and Close come from the same state stream.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.itinerary

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentItineraryPreviewBinding
import co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity
import co.seldarel.squadr.presentation.utils.ICurrentLocation
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewState
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewStateViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The address picked in the search, from the user's position; start opens the session preview
 * with this itinerary.
 */
class ItineraryPreviewView : BaseView<FragmentItineraryPreviewBinding, ItineraryPreviewStateViewModel>(R.layout.fragment_itinerary_preview) {

    override val viewModel: ItineraryPreviewStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackItineraryView()
        // Without the argument the method stops here, after tracking: no listeners, location
        // request or observer are set up.
        val searchAddress = requireArguments().getParcelable<SearchAddressPresentationEntity>("search_address") ?: return
        // Places is initialised once per process, and later screens reuse it.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(requireContext().applicationContext, getString(R.string.directions_api_key))
        }
        val placesClient = Places.createClient(requireContext())
        binding?.let { binding ->
            binding.textAddress.text = searchAddress.fullText
            binding.topBar.binding.firstFrame.setOnClickListener { viewModel.goBack() }
        }
        // A failed location request is ignored. No place is fetched, no SetAddress arrives, and
        // the start button keeps no listener.
        viewModel.getGpsManager().requestCurrentLocation(object : ICurrentLocation {
            override fun onSuccess(position: LatLng) = viewModel.fetchPlace(placesClient, searchAddress, position)
            override fun onFailure(e: Exception?) = Unit
        })
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is ItineraryPreviewState.SetAddress -> binding?.let { binding ->
                    binding.textAddress.text = state.place.formattedAddress ?: searchAddress.fullText
                    binding.buttonStart.setOnClickListener {
                        // Only an ItineraryCreationActivity host opens the preview. The run starts
                        // at the user's position and goes to the place's location.
                        viewModel.trackEvent(SQDAnalyticsEvent.POST_ITINERARY_START)
                        (activity as? ItineraryCreationActivity)?.openPreview(SportGpsMode.ITINERARY, state.startLocation, state.place.location)
                    }
                }
                is ItineraryPreviewState.Back -> findNavController().popBackStack()
                is ItineraryPreviewState.Close -> activity?.finish()
            }
        }
    }
}
