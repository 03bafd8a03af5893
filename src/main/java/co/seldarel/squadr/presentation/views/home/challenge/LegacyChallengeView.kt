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
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current challenge, as the legacy home opens it.
 */
@Suppress("DEPRECATION")
class LegacyChallengeView :
    BaseView<LegacyFragmentChallengeBinding, LegacyChallengeStateViewModel>(R.layout.legacy_fragment_challenge) {

    override val viewModel: LegacyChallengeStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val binding = binding ?: return@observe
            if (state.stateInProgress) binding.progressBar.show() else binding.progressBar.hide()
            state.challenge?.let { binding.challenge = it }
            state.error?.let { error ->
                activity?.findViewById<View>(android.R.id.content)?.let { SQDToast(it.context, it).setError(error).show() }
            }
            if (state.stateExit) findNavController().popBackStack()
        }
        viewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        viewModel.trackViewAndLoad()
    }
}
