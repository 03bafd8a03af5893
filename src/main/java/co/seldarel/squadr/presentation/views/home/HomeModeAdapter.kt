/*
 * Shows a fixed list of modes with one layout for all. Each row gets the resources manager and its
 * mode, loads the mode image, and calls openMode with the mode's id on tap.
 */
package co.seldarel.squadr.presentation.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.databinding.ItemHomeModeBinding
import co.seldarel.squadr.presentation.entities.home.HomeModePresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import kotlin.time.ExperimentalTime

/**
 * The home modes; a tap opens the mode.
 */
@ExperimentalTime
class HomeModeAdapter(
    private val viewModel: HomeStateViewModel,
    private val modes: List<HomeModePresentationEntity>
) : RecyclerView.Adapter<HomeModeAdapter.HomeModeViewHolder>() {

    class HomeModeViewHolder(val binding: ItemHomeModeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = modes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModeViewHolder =
        HomeModeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_home_mode, parent, false))

    override fun onBindViewHolder(holder: HomeModeViewHolder, position: Int) {
        val mode = modes[position]
        holder.binding.apply {
            setResources(viewModel.resourcesManager)
            setMode(mode)
            image.loadImageUrl(mode.image)
            root.setOnClickListener { viewModel.openMode(mode.id) }
            executePendingBindings()
        }
        // Outside the binding block and run on every bind, so each time a row is bound, including
        // after recycling, the mode's view is reported again.
        viewModel.trackModeView(mode.id)
    }
}
