/*
 * Collects state flow values and applies each one to the mission view. Loading shows the progress
 * indicator. Success hides it, then either submits the missions to the adapter or, when there are
 * none, shows a title picked by the history navigation argument. Idle and any other state change
 * nothing.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import androidx.navigation.fragment.navArgs

import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.MissionSolidaryContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StateCollector<T>(
    private val scope: CoroutineScope,
    private val view: MissionSolidaryView
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        view.run {
            // T is unchecked, so any emitted value that is not a MissionSolidaryContract.State
            // throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            val state = value as MissionSolidaryContract.State

            when (state.missionSolidaryState) {
                is MissionSolidaryContract.MissionSolidaryState.Idle -> Unit
                is MissionSolidaryContract.MissionSolidaryState.Loading -> viewBinding?.missionProgress?.show()
                is MissionSolidaryContract.MissionSolidaryState.Success -> {
                    viewBinding?.missionProgress?.hide()

                    if (state.missionSolidaryState.missionSolidary.isNotEmpty()) {
                        // A null adapter drops the list. An empty list never reaches the adapter,
                        // so rows already shown stay on screen.
                        adapter?.submitList(state.missionSolidaryState.missionSolidary)
                    } else {
                        // No missions: show a title that depends on whether the history is displayed.
                        val args: MissionSolidaryViewArgs by navArgs()
                        viewBinding?.missionTitle?.run {
                            setText(if (args.history) R.string.h0 else R.string.f0)
                            show()
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
