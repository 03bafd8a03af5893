/*
 * Searches addresses as the user types and lists the results. Each non-blank edit goes to the view
 * model along with a Places client, and results come back as UpdateSearch states that replace the
 * list. Tapping a result calls selectAddress. The view model answers on a separate navigation
 * stream, which this view follows with an animated transition. Errors show as toasts, and Close
 * finishes the host activity.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.itinerary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSearchItineraryBinding
import co.seldarel.squadr.presentation.databinding.ItemSearchItineraryBinding
import co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryState
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel
import com.google.android.libraries.places.api.Places
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches an address for an itinerary; picking one opens its preview.
 */
class SearchItineraryView : BaseView<FragmentSearchItineraryBinding, SearchItineraryStateViewModel>(R.layout.fragment_search_itinerary) {

    override val viewModel: SearchItineraryStateViewModel by viewModel()

    /**
     * Created with the fragment rather than the view, so the current results stay in this field;
     * the callback only forwards the tapped address.
     */
    private val addresses = AddressAdapter { viewModel.selectAddress(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackSearchView()
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(requireContext().applicationContext, getString(R.string.directions_api_key))
        }
        val placesClient = Places.createClient(requireContext())
        binding?.let { binding ->
            binding.topBar.binding.firstFrame.setOnClickListener { viewModel.close() }
            binding.recyclerView.adapter = addresses
            // Fires after every change. Blank text sends no search, so clearing the field leaves
            // the last results listed.
            binding.editSearch.doAfterTextChanged { text ->
                text?.toString()?.takeIf { it.isNotBlank() }?.let { viewModel.searchAddress(placesClient, it) }
            }
        }
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is SearchItineraryState.UpdateSearch -> addresses.submit(state.addresses)
                is SearchItineraryState.Error -> SQDToast(view.context, view).setError(state.error).show()
                is SearchItineraryState.Close -> activity?.finish()
            }
        }
        // Navigation is a stream separate from state, so a selection can move on without a state
        // change.
        viewModel.getNavigation().observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
    }

    /**
     * A plain adapter without diffing: submit swaps the whole list and redraws every row.
     */
    private class AddressAdapter(private val onSelected: (SearchAddressPresentationEntity) -> Unit) :
        RecyclerView.Adapter<AddressAdapter.Holder>() {

        private var items = listOf<SearchAddressPresentationEntity>()

        class Holder(val binding: ItemSearchItineraryBinding) : RecyclerView.ViewHolder(binding.root)

        fun submit(addresses: List<SearchAddressPresentationEntity>) {
            items = addresses
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSearchItineraryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val address = items[position]
            holder.binding.item = address
            holder.binding.executePendingBindings()
            // The listener is set on each bind and captures this row's address, so a recycled row
            // reports the address it now shows.
            holder.binding.root.setOnClickListener { onSelected(address) }
        }

        override fun getItemCount() = items.size
    }
}
