/*
 * Shows a list of missions. Each row is bound to one mission entity and to the shared home view
 * model that the row's layout uses. The same view model instance goes to every row. Calls to
 * submitList decide which rows exist, and the companion object is the diff callback ListAdapter
 * uses to compare them.
 */
package co.seldarel.squadr.presentation.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeMissionBinding
import co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel
import kotlin.time.ExperimentalTime

/**
 * The missions of one activity on the legacy home.
 */
@ExperimentalTime
class LegacyHomeMissionAdapter(private val viewModel: LegacyHomeStateViewModel) :
    ListAdapter<MissionPresentationEntity, LegacyHomeMissionAdapter.HomeMissionViewHolder>(LegacyHomeMissionAdapter) {

    class HomeMissionViewHolder(val binding: LegacyItemHomeMissionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMissionViewHolder =
        HomeMissionViewHolder(LegacyItemHomeMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HomeMissionViewHolder, position: Int) {
        holder.binding.vm = viewModel
        holder.binding.mission = getItem(position)
        /**
         * Applies both variables now rather than on the next frame, so a recycled row doesn't show
         * the previous mission while scrolling.
         */
        holder.binding.executePendingBindings()
    }

    /**
     * Two missions are the same item only when they are equal, and their contents then always
     * count as unchanged. An edited mission is therefore handled as one row removed and another
     * inserted, never as an in-place rebind.
     */
    companion object : DiffUtil.ItemCallback<MissionPresentationEntity>() {
        override fun areItemsTheSame(oldItem: MissionPresentationEntity, newItem: MissionPresentationEntity): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: MissionPresentationEntity, newItem: MissionPresentationEntity): Boolean = true
    }
}
