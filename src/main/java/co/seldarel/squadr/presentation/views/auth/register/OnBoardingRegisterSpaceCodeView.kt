/*
 * Sends the trimmed code from the text field to the view model when Continue is tapped, and lets
 * the view model's state and navigation streams drive the button and the next screen. Whether an
 * empty code may be sent is asked once, and both the starting button state and every text change
 * use that answer. Loading disables the button, and an error enables it again and shows a toast.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingRegisterSpaceCodeBinding
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeState
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The space code a new account registers into. Continue checks the code; a known code leads to the
 * profile form with it. Where the code is optional, an empty code goes on too.
 */
class OnBoardingRegisterSpaceCodeView :
    BaseView<FragmentOnboardingRegisterSpaceCodeBinding, OnBoardingRegisterSpaceCodeStateViewModel>(R.layout.fragment_onboarding_register_space_code) {

    override val viewModel: OnBoardingRegisterSpaceCodeStateViewModel by viewModel()

    /**
     * The text is trimmed before it is checked, so a code of only spaces counts as empty; with no
     * binding the result is an empty string.
     */
    private fun enteredCode(): String = binding?.codeText?.text?.trim()?.toString().orEmpty()

    private fun handleState(state: OnBoardingRegisterSpaceCodeState) {
        when (state) {
            is OnBoardingRegisterSpaceCodeState.Loading -> binding?.continueButton?.setCustomEnabled(false)
            is OnBoardingRegisterSpaceCodeState.Error -> {
                binding?.continueButton?.setCustomEnabled(true)
                // An error that is not an SQDException, or that carries no error, falls back to a
                // default SQDError, so a toast is still shown.
                activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                    SQDToast(contentView.context, contentView)
                        .setError((state.error as? SQDException)?.error ?: SQDError())
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Read once at view creation; later text changes reuse this value instead of asking
            // again.
            val mandatory = this@OnBoardingRegisterSpaceCodeView.viewModel.isMandatoryCode()
            continueButton.setCustomEnabled(!mandatory)
            // Example: with a mandatory code, typing "  " keeps the button disabled because the
            // trimmed text is empty; with an optional code the button stays enabled whatever is
            // typed.
            codeText.doAfterTextChanged { continueButton.setCustomEnabled(!mandatory || enteredCode().isNotEmpty()) }
            continueButton.setOnClickListener { this@OnBoardingRegisterSpaceCodeView.viewModel.getSpaceByCode(enteredCode()) }
        }
        viewModel.stateData.observe(viewLifecycleOwner, ::handleState)
        viewModel.navigationData.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        viewModel.trackCodeView()
    }
}
