/*
 * Collects a flow of any value type into a StateCollector, with collection restarted each time the
 * owner re-enters the given lifecycle state.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun <T> LifecycleOwner.collectStateOnLifecycle(
    state: Lifecycle.State,
    flow: Flow<T>,
    view: MissionSolidaryView
) {
    // The block's own coroutine scope is handed to the collector, so the collector's work is
    // cancelled along with this collection.
    repeatOnLifecycle(state) { flow.collect(StateCollector(this, view)) }
}
