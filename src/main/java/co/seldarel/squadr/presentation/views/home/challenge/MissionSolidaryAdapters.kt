/*
 * Holds one list adapter for LegacyMissionSolidaryAdapterState items, and the layout is picked by
 * the item's subclass. MissionStarted rows get the started layout with a nested steps list, and
 * MissionEnded rows get the ended layout. Both bind the resources manager and the mission into
 * data binding, then wire a tap that toggles the row's expandable layout. The three view holder
 * classes bind their views once, when RecyclerView creates them.
 */
package co.seldarel.squadr.presentation.views.home.challenge

import android.view.View
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryEndedBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStartedBinding
import co.seldarel.squadr.presentation.databinding.LegacyItemMissionSolidaryStepBinding
import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryStepPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/**
 * The lists of the legacy missions: a started mission shows its progress and steps, an ended one
 * its outcome; a card opens and closes its details on a tap.
 */
class MissionSolidaryAdapters(private val resourcesManager: ResourcesManager) {

    /**
     * Built once per instance; callers set it on a RecyclerView and feed it with submitList.
     */
    val missionsAdapter = adapterOf<LegacyMissionSolidaryAdapterState> {
        register(
            layoutResource = R.layout.item_mission_solidary_started,
            viewHolder = ::StartedViewHolder,
            onBindViewHolder = { holder, _, item ->
                holder.binding.setResources(resourcesManager)
                holder.binding.setEntity(item.mission)
                holder.binding.stepsList.adapter = adapterOf<LegacyMissionSolidaryStepPresentationEntity> {
                    // A fresh steps adapter is created on every bind, so a recycled row never
                    // keeps the steps of the mission it showed before. The list is whatever
                    // item.mission.steps holds.
                    register(
                        layoutResource = R.layout.legacy_item_mission_solidary_step,
                        viewHolder = ::StepViewHolder,
                        onBindViewHolder = { stepHolder, _, step ->
                            stepHolder.binding.textTitle.text = step.title
                            stepHolder.binding.textLabel.text = step.label
                            stepHolder.binding.textPercent.text = step.percentText
                        }
                    )
                }.also { it.submitList(item.mission.steps) }
                holder.binding.headerLayout.setOnClickListener {
                    // The listener is replaced on each bind and reads the expanded state at tap
                    // time, so it also works on recycled rows.
                    holder.binding.expandableLayout.run { if (isExpanded) collapse() else expand() }
                }
            }
        )
        register(
            layoutResource = R.layout.item_mission_solidary_ended,
            viewHolder = ::EndedViewHolder,
            onBindViewHolder = { holder, _, item ->
                holder.binding.setResources(resourcesManager)
                holder.binding.setEntity(item.mission)
                holder.binding.innerLayout.setOnClickListener {
                    // On ended rows the whole inner layout takes the tap, not a header.
                    holder.binding.expandableLayout.run { if (isExpanded) collapse() else expand() }
                }
            }
        )
    }

    /**
     * The generic parameter names the item subclass this holder binds.
     */
    class StartedViewHolder(view: View) : RecyclerViewHolder<LegacyMissionSolidaryAdapterState.MissionStarted>(view) {
        val binding: ItemMissionSolidaryStartedBinding = ItemMissionSolidaryStartedBinding.bindView(view)
    }

    class EndedViewHolder(view: View) : RecyclerViewHolder<LegacyMissionSolidaryAdapterState.MissionEnded>(view) {
        val binding: ItemMissionSolidaryEndedBinding = ItemMissionSolidaryEndedBinding.bindView(view)
    }

    class StepViewHolder(view: View) : RecyclerViewHolder<LegacyMissionSolidaryStepPresentationEntity>(view) {
        val binding: LegacyItemMissionSolidaryStepBinding = LegacyItemMissionSolidaryStepBinding.bind(view)
    }
}
