/*
 * Shows the launch screen. It fills the binding's launch text from the view model and reports the
 * launch through trackLaunch each time the view is created. It also follows the view model's
 * navigation events using the shared animated navigation helper.
 */
package co.seldarel.squadr.presentation.views.auth

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentLaunchBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchView : BaseView<FragmentLaunchBinding, LaunchViewModel>(R.layout.fragment_launch) {
    private val launchViewModel: LaunchViewModel by viewModel()

    private fun navigate(animation: NavigationWithAnimation) {
        val navController = findNavController()
        Utils.navigateWithAnimation(navController, animation)
    }

    override val viewModel: LaunchViewModel get() = launchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, so the observer is registered once per
        // fragment instance, not once per view.
        launchViewModel.navigationEvent.observe(this, { animation -> navigate(animation) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, the text is not set, but the launch is still tracked.
        binding?.let {
            it.launchText = launchViewModel.launchText
        }
        launchViewModel.trackLaunch()
    }
}
