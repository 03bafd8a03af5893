/*
 * Hosts an onboarding screen that only reacts to its view model. A state that carries an error is
 * shown as a toast, and navigation events are passed to the nav controller with their animation.
 * Observation is set up in onCreate rather than once per view, and the layout gets no setup of its
 * own here.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingProfileVerificationBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification.OnBoardingProfileVerificationState
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification.OnBoardingProfileVerificationStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingProfileVerificationView :
    BaseView<FragmentOnboardingProfileVerificationBinding, OnBoardingProfileVerificationStateViewModel>(
        R.layout.fragment_onboarding_profile_verification
    ) {

    override val viewModel: OnBoardingProfileVerificationStateViewModel by viewModel()

    private fun showError(state: OnBoardingProfileVerificationState) {
        // The method returns early on an error-free state. When binding is null, for example
        // before the view exists or after it is destroyed, the error is dropped and no toast is
        // shown.
        val error = state.error ?: return
        binding?.run {
            with(root.context) {
                SQDToast(this, root).setError(error).show()
            }
        }
    }

    private fun handleNavigation(animation: NavigationWithAnimation) {
        val navController = findNavController()
        Utils.navigateWithAnimation(navController, animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // The fragment itself is the lifecycle owner here. These observers therefore last from
            // onCreate until the fragment is destroyed and are not added again when the view is
            // recreated from the back stack. As a result, events can arrive while no view exists.
            state.observe(this@OnBoardingProfileVerificationView, ::showError)
            navigationEvent.observe(this@OnBoardingProfileVerificationView, ::handleNavigation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
