/*
 * Shows a fixed list of carousel states and gives each sealed subtype its own view type and
 * layout. onCreateViewHolder keeps the binding as a plain ViewDataBinding, and onBindViewHolder
 * casts it back by the item's subtype, so the view type numbers and the casts must stay in step.
 * Every card binds the home view model and fills its texts. A tap calls openCarouselItem with the
 * item's type and id, and each bind reports a view.
 */
package co.seldarel.squadr.presentation.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ItemHomeCarouselCountdownBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeCarouselDefaultBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeCarouselImageBinding
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import kotlin.time.ExperimentalTime

/**
 * The home carousel: default, image and countdown cards; a tap opens the card's destination.
 */
@ExperimentalTime
class HomeCarouselAdapter(
    private val viewModel: HomeStateViewModel,
    private val items: List<HomeCarouselAdapterState>
) : RecyclerView.Adapter<HomeCarouselAdapter.HomeCarouselViewHolder>() {

    class HomeCarouselViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * The numbers are read back in onCreateViewHolder; for example, a countdown item gives 2.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HomeCarouselAdapterState.HomeCarouselDefault -> 0
        is HomeCarouselAdapterState.HomeCarouselImage -> 1
        is HomeCarouselAdapterState.HomeCarouselCountdown -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 and 1 gets the countdown layout.
        val binding: ViewDataBinding = when (viewType) {
            0 -> DataBindingUtil.inflate(inflater, R.layout.item_home_carousel_default, parent, false)
            1 -> DataBindingUtil.inflate(inflater, R.layout.item_home_carousel_image, parent, false)
            else -> DataBindingUtil.inflate(inflater, R.layout.item_home_carousel_countdown, parent, false)
        }
        return HomeCarouselViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeCarouselViewHolder, position: Int) {
        // The item at the position decides the cast; it matches the holder because RecyclerView
        // creates each holder for the view type of an item of the same subtype.
        when (val item = items[position]) {
            is HomeCarouselAdapterState.HomeCarouselDefault -> (holder.binding as ItemHomeCarouselDefaultBinding).apply {
                setHomeState(viewModel)
                text1.text = item.title
                text2.text = item.subtitle
                text3.text = item.description
                root.setOnClickListener { viewModel.openCarouselItem(item.type, item.id) }
                // Runs on every bind, so scrolling a card back into view reports it again.
                viewModel.trackCarouselView(item.type)
            }
            is HomeCarouselAdapterState.HomeCarouselImage -> (holder.binding as ItemHomeCarouselImageBinding).apply {
                setHomeState(viewModel)
                setImageUrl(item.imageUrl)
                text1.text = item.title
                text2.text = item.subtitle
                text3.text = item.description
                text4.text = item.subImageText
                root.setOnClickListener { viewModel.openCarouselItem(item.type, item.id) }
                viewModel.trackCarouselView(item.type)
            }
            is HomeCarouselAdapterState.HomeCarouselCountdown -> (holder.binding as ItemHomeCarouselCountdownBinding).apply {
                setHomeState(viewModel)
                labelText.text = item.title
                captionText.text = item.subtitle
                hoursText.text = item.countdown
                root.setOnClickListener { viewModel.openCarouselItem(item.type, item.id) }
                viewModel.trackCarouselView(item.type)
            }
        }
        // Applies the bound variables now rather than on the next frame, so a recycled holder does
        // not show the previous card's data.
        holder.binding.executePendingBindings()
    }
}
