/*
 * Forgot-password screen. Each edit of the email field goes to the view model's emailInput. A
 * Success state shows the success message, and each error shows as a toast over the activity's
 * content view. The screen view is tracked on every onViewCreated.
 */
package co.seldarel.squadr.presentation.views.auth.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentForgotPasswordBinding
import co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordState
import co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordView : BaseView<FragmentForgotPasswordBinding, ForgotPasswordViewModel>(R.layout.fragment_forgot_password) {
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel()

    /**
     * Returns the same Koin-provided instance as forgotPasswordViewModel, so both names refer to
     * one view model.
     */
    override val viewModel: ForgotPasswordViewModel get() = forgotPasswordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cleared field gives an empty string; null reaches emailInput only for a null Editable.
        binding?.forgotPasswordEmail?.doAfterTextChanged { forgotPasswordViewModel.emailInput.value = it?.toString() }

        forgotPasswordViewModel.forgotPasswordState.observe(viewLifecycleOwner) { state ->
            if (state is ForgotPasswordState.Success) {
                // Only shows the message; no state here hides it again.
                binding?.forgotPasswordSuccess?.visibility = View.VISIBLE
            }
        }
        forgotPasswordViewModel.error.observe(viewLifecycleOwner) { error ->
            activity?.findViewById<View>(android.R.id.content)?.let { content ->
                SQDToast(content.context, content).setError(error).show()
            }
        }
        forgotPasswordViewModel.trackForgotPasswordScreen()
    }
}
