/*
 * Shows a team's per-activity points as a divided list and reports errors as toasts, both driven
 * by a view model's observed state. On view creation it builds the adapter and list, starts
 * observing, then tells the view model it was shown. Each state update sends any error to a toast
 * and any stats list to the adapter, and every row binding gets both its stats entry and the
 * screen's view model.
 */
package co.seldarel.squadr.presentation.views.team.pointsDetails

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.itemDecoration.DividerItemDecoration
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentTeamPointsDetailsBinding
import co.seldarel.squadr.presentation.databinding.ItemTeamStatsActivityBinding
import co.seldarel.squadr.presentation.entities.team.TeamActivityStatsPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsState
import co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamPointsDetailsView : BaseView<FragmentTeamPointsDetailsBinding, TeamPointsDetailsStateViewModel>(R.layout.v0) {

    override val viewModel: TeamPointsDetailsStateViewModel by viewModel()

    /**
     * Assigned in initRecyclerView; handleState calls submitList on it, so it must be set before
     * any state is observed.
     */
    lateinit var statsAdapter: ListAdapter<TeamActivityStatsPresentationEntity, RecyclerViewHolder<TeamActivityStatsPresentationEntity>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observeState, or a state delivered on observe would hit the
        // uninitialized adapter and throw.
        initRecyclerView()
        observeState()

        // Called last so the observer is already attached when the view model reacts.
        viewModel.onViewShown()
    }

    private fun initRecyclerView() {
        statsAdapter = adapterOf<TeamActivityStatsPresentationEntity> {
            register(
                layoutResource = R.layout.H1,
                viewHolder = this@TeamPointsDetailsView::TeamStatsViewHolder,
                onBindViewHolder = { vh, _, stats: TeamActivityStatsPresentationEntity ->
                    vh.binding.apply {
                        // Passes the screen binding's view model to each row, or null if that
                        // binding is gone.
                        setPointsViewModel(this@TeamPointsDetailsView.binding?.viewModel)
                        setActivityStats(stats)
                    }
                }
            )
        }

        binding?.statsRecyclerView?.apply {
            val divider = ContextCompat.getDrawable(context, R.drawable.w)

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Dividers are added only when the drawable resolves.
            divider?.let {
                val padding = Utils.convertDpToPixel(context, 16f).toInt()
                // Drawable alpha runs from 0 to 255, so 20 draws a faint line.
                divider.alpha = 20
                addItemDecoration(DividerItemDecoration(it, padding, padding, padding, padding))
            }
            adapter = statsAdapter
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    private fun handleState(state: TeamPointsDetailsState) {
        // Skipped when the fragment has no activity.
        state.error?.let { error ->
            activity?.findViewById<View>(android.R.id.content)?.let {
                SQDToast(it.context, it).setError(error).show()
            }
        }

        // A null stats list leaves the current rows in place.
        state.stats?.let { statsList ->
            statsAdapter.submitList(statsList)
        }
    }

    /**
     * Inner so the constructor reference in register binds to this fragment instance.
     */
    inner class TeamStatsViewHolder(view: View) : RecyclerViewHolder<TeamActivityStatsPresentationEntity>(view) {
        val binding = ItemTeamStatsActivityBinding.bind(view)
    }
}
