/*
 * Fragment shown once a team has been created, built on BaseView with its generated binding and a
 * view model supplied by Koin. Its only work of its own is reporting that the screen was viewed.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.creation

import android.os.Bundle
import android.view.View
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamCreationSuccessBinding
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.success.OnBoardingTeamCreationSuccessStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingTeamCreationSuccessView: BaseView<FragmentOnboardingTeamCreationSuccessBinding, OnBoardingTeamCreationSuccessStateViewModel>(R.layout.I) {

    override val viewModel: OnBoardingTeamCreationSuccessStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base class finishes its setup first, and it runs again every
        // time the fragment's view is recreated.
        viewModel.trackSuccessView()
    }
}
