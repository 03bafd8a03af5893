/*
 * Renders the current legacy challenge from one state object that carries flags, an optional
 * challenge and an optional error together. onViewCreated subscribes before trackViewAndLoad, so
 * the first state reaches showState. showState checks exit first, then updates the spinner, the
 * texts and the error independently of each other.
 */
package co.seldarel.squadr.presentation.views.home.challenge

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.LegacyFragmentChallengeBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeState
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current challenge of the legacy home: its title, dates and description.
 */
@Suppress("DEPRECATION")
class LegacyChallengeView :
    BaseView<LegacyFragmentChallengeBinding, LegacyChallengeStateViewModel>(R.layout.legacy_fragment_challenge) {

    override val viewModel: LegacyChallengeStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, ::showState)
        viewModel.trackViewAndLoad()
    }

    private fun showState(state: LegacyChallengeState) {
        val binding = binding ?: return
        // Exit takes priority: once a state asks to leave, nothing else in it is rendered.
        if (state.stateExit) {
            findNavController().navigateUp()
            return
        }
        if (state.stateInProgress) binding.progressBar.show() else binding.progressBar.hide()
        // Texts are only written when a challenge is present. A state without one leaves the
        // previous texts in place.
        state.challenge?.let { challenge ->
            binding.textTitle.text = challenge.title
            binding.textDate.text = challenge.date
            binding.textDescription.text = challenge.description
        }
        state.error?.let { error ->
            SQDToast(binding.root.context, binding.root).setError(error).show()
            // Clears the error on the state object itself. When LiveData delivers this same state
            // again, for example to a new view, the toast isn't repeated.
            state.error = null
        }
    }
}
