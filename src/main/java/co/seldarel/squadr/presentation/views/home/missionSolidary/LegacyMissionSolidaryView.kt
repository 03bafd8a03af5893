/*
 * Shows a challenge's missions in a list, driven by two flows from the view model. The state flow
 * toggles the progress bar and, on success, fills the list adapter. The effects flow hides the bar
 * and shows an error toast. Both collectors start in onViewCreated before the tracking and load
 * events are sent.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.LegacyMissionSolidaryContract
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.LegacyFragmentMissionSolidaryBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyMissionSolidaryStateViewModel
import co.seldarel.squadr.presentation.views.home.challenge.MissionSolidaryAdapters
import org.koin.androidx.viewmodel.ext.android.viewModel

@Deprecated("v2")
class LegacyMissionSolidaryView : BaseView<LegacyFragmentMissionSolidaryBinding, LegacyMissionSolidaryStateViewModel>(R.layout.legacy_fragment_mission_solidary) {
    override val viewModel by viewModel<LegacyMissionSolidaryStateViewModel>()

    /**
     * Built lazily on first access, so it only reads viewModel.resourcesManager once the view
     * model is in use.
     */
    private val adapters: MissionSolidaryAdapters by lazy {
        MissionSolidaryAdapters(viewModel.resourcesManager)
    }

    private fun initObservers() {
        // launchWhenStarted suspends this collection while the fragment is below STARTED. It
        // resumes when the fragment is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { viewState ->
                binding?.apply {
                    progressBar.apply {
                        when (viewState.challengeState) {
                            is LegacyMissionSolidaryContract.MissionSolidaryState.Idle -> hide()
                            is LegacyMissionSolidaryContract.MissionSolidaryState.Loading -> show()
                            is LegacyMissionSolidaryContract.MissionSolidaryState.Success -> {
                                hide()
                                // With an empty mission list the adapter is neither attached nor
                                // updated. The list keeps whatever it showed before, or stays
                                // blank on a first load.
                                if (viewState.challengeState.challenge.missions.isNotEmpty()) {
                                    recyclerView.adapter = adapters.missionsAdapter
                                    adapters.missionsAdapter.submitList(viewState.challengeState.challenge.missions)
                                }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is LegacyMissionSolidaryContract.Effect.ShowError -> {
                        // Hides the spinner here, since a failed load leaves no Success state to
                        // hide it.
                        binding?.progressBar?.hide()
                        // If the fragment is detached and activity is null, the error is dropped
                        // and no toast appears.
                        activity?.findViewById<View>(android.R.id.content)?.let { contentViewSafe ->
                            SQDToast(contentViewSafe.context, contentViewSafe).setError(effect.error).show()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are set up before the events are sent, so results of those events have an
        // observer waiting.
        initObservers()
        viewModel.sendEvent(LegacyMissionSolidaryContract.Event.TrackView)
        viewModel.sendEvent(LegacyMissionSolidaryContract.Event.GetMissionSolidary)
    }
}
