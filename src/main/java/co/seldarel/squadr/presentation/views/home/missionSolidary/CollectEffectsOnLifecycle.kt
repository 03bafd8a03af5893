/*
 * Collects the mission screen's effect flow into an EffectCollector for as long as the owner is at
 * least in the given lifecycle state.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.MissionSolidaryContract
import kotlinx.coroutines.flow.Flow

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun LifecycleOwner.collectEffectsOnLifecycle(
    state: Lifecycle.State,
    flow: Flow<MissionSolidaryContract.Effect>,
    view: MissionSolidaryView
) {
    // repeatOnLifecycle cancels the collection when the owner drops below the state and restarts
    // it from scratch each time the state is reached again.
    repeatOnLifecycle(state) { flow.collect(EffectCollector(this, view)) }
}
