/*
 * Loads one team by the id from the navigation arguments, then lets the user ask to join with the
 * typed password. The view model's state stream drives the screen. Loading disables the join
 * button. A loaded team binds its data, shows the password field only for a private team and
 * enables the button. An error enables the button again with a toast, and the final state asks the
 * hosting AuthActivity to go to the main screen.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamDetailsBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsState
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One team, its members and, for a private team, the password field; join ends the onboarding.
 */
class OnBoardingTeamDetailsView :
    BaseView<FragmentOnboardingTeamDetailsBinding, OnBoardingTeamDetailsStateViewModel>(R.layout.fragment_onboarding_team_details) {

    override val viewModel: OnBoardingTeamDetailsStateViewModel by viewModel()

    private val args: OnBoardingTeamDetailsViewArgs by navArgs()

    private fun handleState(state: OnBoardingTeamDetailsState) {
        // Returns early when the view is gone, so a state that arrives with no binding is dropped.
        val binding = binding ?: return
        when (state) {
            is OnBoardingTeamDetailsState.Loading -> binding.joinButton.setCustomEnabled(false)
            is OnBoardingTeamDetailsState.TeamLoaded -> {
                binding.team = state.team
                if (state.team.private) binding.passwordText.show() else binding.passwordText.hide()
                binding.joinButton.setCustomEnabled(true)
            }
            is OnBoardingTeamDetailsState.Error -> {
                binding.joinButton.setCustomEnabled(true)
                activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                    SQDToast(contentView.context, contentView).setError(state.error).show()
                }
            }
            is OnBoardingTeamDetailsState.GoToMainActivity -> (activity as? AuthActivity)?.goToMain()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Hidden at the start; only a TeamLoaded state for a private team shows it.
            passwordText.hide()
            joinButton.setOnClickListener {
                // The field's text is sent even when the field is hidden, so a public team gets an
                // empty string or whatever is in the field, and null only when the text itself is
                // null.
                this@OnBoardingTeamDetailsView.viewModel.joinTeam(args.teamId, passwordText.text?.toString())
            }
        }
        viewModel.stateData.observe(viewLifecycleOwner, ::handleState)
        viewModel.loadTeam(args.teamId)
        viewModel.trackDetailsView()
    }
}
