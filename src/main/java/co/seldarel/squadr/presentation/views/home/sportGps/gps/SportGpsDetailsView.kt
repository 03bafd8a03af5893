/*
 * Fragment showing the current GPS sport session's duration, distance and speed. On view creation
 * it binds the layout to the view model and starts collecting the state flow while the view is at
 * least STARTED. It then sends the TrackView and GetSession events. UpdateSession states copy the
 * session fields into the bound text views, and every other state is ignored.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.gps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsDetailsContract
import co.seldarel.squadr.presentation.databinding.FragmentSportGpsDetailsBinding
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SportGpsDetailsView : Fragment(R.layout.m0) {
  private val viewModel: SportGpsDetailsStateViewModel by viewModel()
  /**
   * Set only between onViewCreated and onDestroyView, then cleared so the fragment does not keep
   * the destroyed view.
   */
  private var binding: FragmentSportGpsDetailsBinding? = null

  private fun initBinding(view: View) {
    binding = FragmentSportGpsDetailsBinding.bind(view).also {
      it.viewModel = viewModel
    }
  }
  
  private fun initObservers() {
    viewModel.stateFlow
      .apply {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
          // Collection is cancelled when the view lifecycle falls below STARTED and restarts when
          // it returns, so no updates are applied while the view is stopped.
          owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect {
              when (val state = it.sportGpsDetailsState) {
                is SportGpsDetailsContract.SportGpsDetailsState.Idle -> Unit
                is SportGpsDetailsContract.SportGpsDetailsState.Loading -> Unit
                is SportGpsDetailsContract.SportGpsDetailsState.UpdateSession -> {
                  binding?.apply {
                    durationText.text = state.session.duration
                    distanceText.text = state.session.distance
                    speedText.text = state.session.speed
                  }
                }
              }
            }
          }
        }
      }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initBinding(view)
    initObservers()

    // Sent after initObservers has launched collection.
    viewModel.sendEvent(SportGpsDetailsContract.Event.TrackView)
    viewModel.sendEvent(SportGpsDetailsContract.Event.GetSession)
  }
}
