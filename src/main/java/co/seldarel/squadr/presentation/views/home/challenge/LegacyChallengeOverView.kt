/*
 * Renders the legacy challenge-over screen from the view model's state stream. onViewCreated
 * subscribes to state before asking the view model to load. showState maps each state to the
 * screen: a spinner while loading, the result texts on success, an external intent, a step back,
 * or an error toast. Every state first hides the spinner, so only Loading leaves it visible.
 */
package co.seldarel.squadr.presentation.views.home.challenge

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.LegacyFragmentChallengeOverBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverState
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The results of the last challenge on the legacy home. The mission summary button shows only
 * when the results carry a link to it.
 */
@Suppress("DEPRECATION")
class LegacyChallengeOverView :
    BaseView<LegacyFragmentChallengeOverBinding, LegacyChallengeOverStateViewModel>(R.layout.legacy_fragment_challenge_over) {

    override val viewModel: LegacyChallengeOverStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before loading lets the load's first state reach showState; the observer stops
        // with the view's lifecycle.
        viewModel.state.observe(viewLifecycleOwner, ::showState)
        viewModel.loadChallengeOver()
    }

    private fun showState(state: LegacyChallengeOverState) {
        // Returns without doing anything when there is no binding, so a state arriving after the
        // view is gone is dropped.
        val binding = binding ?: return
        binding.progressBar.hide()
        when (state) {
            is LegacyChallengeOverState.Loading -> binding.progressBar.show()
            is LegacyChallengeOverState.Success -> with(state.challengeOver) {
                binding.textTitle.text = title
                binding.textDescription.text = description
                // Each statistic goes on its own line.
                binding.textStatistics.text = statistics.joinToString("\n")
                // Keeps only the non-null values of rank and rankBold and joins them with a space.
                // With rank "A" and rankBold "B" the text is "A B"; with rankBold null it is just
                // "A".
                binding.textRank.text = listOfNotNull(rank, rankBold).joinToString(" ")
                binding.textDeletionDate.text = "$deletionDate $deletionDateBold"
                binding.textMissionSummary.text = missionSummaryDescription
                if (showMissionButtonUrl) binding.buttonMissionSummary.show() else binding.buttonMissionSummary.hide()
            }
            is LegacyChallengeOverState.GoToUrl -> startActivity(state.intent)
            is LegacyChallengeOverState.Back -> findNavController().navigateUp()
            is LegacyChallengeOverState.Error -> SQDToast(binding.root.context, binding.root).setError(state.error).show()
        }
    }
}
