/*
 * Passes permission and sign-in results on to the view model and binds four of its outputs to the
 * screen: a permission request, a sign-in intent, the switch's checked state and a reset. Tapping
 * the fitness switch starts the requests. Continue does nothing when the host activity is not an
 * AuthActivity.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingPermissionsBinding
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions.OnBoardingPermissionsStateViewModel
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the activity recognition permission and signs in to the fitness account (request codes
 * 2 and 1, whose results AuthActivity hands back here); continue ends the onboarding.
 */
class OnBoardingPermissionsView :
    BaseView<FragmentOnboardingPermissionsBinding, OnBoardingPermissionsStateViewModel>(R.layout.fragment_onboarding_permissions) {

    override val viewModel: OnBoardingPermissionsStateViewModel by viewModel()

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is dropped, so every result reaching this fragment is handled as the
        // sign-in result.
        viewModel.onActivityResult(resultCode, data)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Here the request code is passed on with the grant results; the permission names are
        // dropped.
        viewModel.onRequestPermissionsResult(requestCode, grantResults)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            fitnessSwitch.setOnClickListener { this@OnBoardingPermissionsView.viewModel.requestPermissions() }
            continueButton.setOnClickListener { (activity as? AuthActivity)?.goToMain() }
        }
        with(viewModel) {
            permissionRequest.observe(viewLifecycleOwner) { requestPermissions(arrayOf(it), 2) }
            // Started on the activity, not the fragment, so its result first reaches the
            // activity's onActivityResult. A null intent is ignored.
            signInIntent.observe(viewLifecycleOwner) { intent -> intent?.let { activity?.startActivityForResult(it, 1) } }
            permissionGranted.observe(viewLifecycleOwner) { binding?.fitnessSwitch?.isChecked = it }
            // A reset only unchecks the switch; a state without reset leaves the switch as it is.
            state.observe(viewLifecycleOwner) { if (it.reset) binding?.fitnessSwitch?.isChecked = false }
        }
    }
}
