/*
 * Shows missions in a RecyclerView, inflating one item binding per holder and filling it from the
 * mission and the shared sport view-model state. Styling follows two flags: active missions take
 * the accent color and a timer styled as active or completed, while other missions use the default
 * text color. The companion object is the DiffUtil callback that ListAdapter uses to diff each
 * submitted list.
 */
package co.seldarel.squadr.presentation.views.home

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ItemHomeMissionBinding
import co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.highlightText
import co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel

/**
 * Every row reads its colors from the resourcesManager of the state passed here, so one state
 * instance styles all rows.
 */
class HomeMissionAdapter(private val viewModelState: ModeSportStateViewModel)
    : ListAdapter<MissionPresentationEntity, HomeMissionAdapter.HomeMissionViewHolder>(HomeMissionAdapter) {

    /**
     * Keeps the inflated binding so onBindViewHolder can reach child views without lookups.
     */
    class HomeMissionViewHolder(val binding: ItemHomeMissionBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMissionViewHolder {
        return HomeMissionViewHolder(
            ItemHomeMissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeMissionViewHolder, position: Int) {
        val binding = holder.binding
        val mission = getItem(position)

        // Sets the binding variables first, then assigns the icon, texts and points straight to
        // the views.
        binding.setSportState(viewModelState)
        binding.setMission(mission)
        binding.image.setImageResource(mission.iconRes)
        binding.text3.text = mission.name
        binding.text1.text = mission.remainingTime
        binding.text2.text = mission.details
        binding.timer.label.text = mission.points.toString()

        if (mission.isActive) {
            // SRC_ATOP paints the accent color only where the icon has pixels, so the icon keeps
            // its shape.
            binding.image.setColorFilter(
                viewModelState.resourcesManager.getAccentColor(),
                PorterDuff.Mode.SRC_ATOP
            )

            binding.text3.apply {
                setTextColor(viewModelState.resourcesManager.getAccentColor())
                highlightText(this, mission.name)
            }

            binding.text1.apply {
                setTextColor(viewModelState.resourcesManager.getAccentColor())
                highlightText(this, mission.remainingTime)
            }

            binding.text2.apply {
                setTextColor(viewModelState.resourcesManager.getAccentColor())
                highlightText(this, mission.details)
            }

            // Within active missions, completion picks the timer icon, the background tint and the
            // label color. The tint is set on the background drawable's colorFilter.
            if (!mission.isCompleted) {
                binding.timer.icon.setImageResource(R.drawable.ic_timer_active)
                binding.timer.root.background.colorFilter = PorterDuffColorFilter(
                    viewModelState.resourcesManager.timerBackgroundColor(),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.timer.label.setTextColor(viewModelState.resourcesManager.timerTextColor())
            } else {
                binding.timer.icon.setImageResource(R.drawable.ic_timer_completed)
                binding.timer.root.background.colorFilter = PorterDuffColorFilter(
                    viewModelState.resourcesManager.completedBackgroundColor(),
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.timer.label.setTextColor(viewModelState.resourcesManager.defaultTextColor())
            }
        } else {
            // Inactive rows use the default color for all three texts and the label, and hide the
            // timer icon.
            binding.text3.setTextColor(viewModelState.resourcesManager.defaultTextColor())
            binding.text1.setTextColor(viewModelState.resourcesManager.defaultTextColor())
            binding.text2.setTextColor(viewModelState.resourcesManager.defaultTextColor())
            binding.timer.icon.hide()
            binding.timer.label.setTextColor(viewModelState.resourcesManager.defaultTextColor())
        }
    }

    /**
     * Passed as the ListAdapter constructor argument, so submitList diffs lists with these two
     * checks.
     */
    companion object: DiffUtil.ItemCallback<MissionPresentationEntity>() {
        override fun areItemsTheSame(
            oldItem: MissionPresentationEntity,
            newItem: MissionPresentationEntity,
        ): Boolean {
            // Identity is full equality, so a mission whose fields change counts as one removed
            // item plus one new item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MissionPresentationEntity,
            newItem: MissionPresentationEntity,
        ): Boolean {
            // DiffUtil calls this only for pairs that passed areItemsTheSame, and those are
            // already equal, so true holds here.
            return true
        }
    }
}
