/*
 * Reads the is_kick argument to decide whether the kick notice is visible, and sends the join and
 * create taps to the view model. The screen only moves on when the view model posts a navigation
 * target, which goes to the shared animated navigation helper.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.selection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamSelectionBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection.OnBoardingTeamSelectionStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A user without a team joins one or creates one; a user put out of a team is told so first.
 */
class OnBoardingTeamSelectionView :
    BaseView<FragmentOnboardingTeamSelectionBinding, OnBoardingTeamSelectionStateViewModel>(R.layout.fragment_onboarding_team_selection) {

    override val viewModel: OnBoardingTeamSelectionStateViewModel by viewModel()

    private val args: OnBoardingTeamSelectionViewArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            if (args.isKick) kickText.show() else kickText.hide()
            joinButton.setOnClickListener { this@OnBoardingTeamSelectionView.viewModel.joinTeam() }
            createButton.setOnClickListener { this@OnBoardingTeamSelectionView.viewModel.createTeam() }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        // Runs on every view creation, so coming back to this screen from the back stack records
        // the view again.
        viewModel.trackTeamView()
    }
}
