/*
 * Implements the login screen fragment. It binds the layout and pushes username and password text
 * into the view model's live data as the user types. It then reacts to the login state and
 * navigation events that the view model emits. onViewCreated must run initViews before
 * initObservers, because the observers are registered through the binding's viewModel, and that
 * stays null until initViews stores the binding. The binding field is set only between
 * onViewCreated and onDestroyView, and every read of it uses a null-safe call. State handling
 * enables or disables the confirm button and the progress bar, shows an error toast or a popup, or
 * hands off to the host activity.
 */
package co.seldarel.squadr.presentation.views.auth.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentLoginBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.utils.Utils as PresentationUtils
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginState
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginView : Fragment(R.layout.y) {
    /**
     * Resolved lazily through Koin the first time it is read, which happens inside onViewCreated.
     */
    private val viewModel: LoginStateViewModel by viewModel()

    private var binding: FragmentLoginBinding? = null

    // View.INVISIBLE while the password is masked, View.VISIBLE while it is shown
    private var passwordMaskMode = View.INVISIBLE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
        initObservers()
        // Runs on every view creation, so the screen is tracked again whenever the fragment's view
        // is rebuilt, for example after returning from the back stack.
        viewModel.trackLoginScreen()
    }

    // Initialize clicking listeners for every view needed and define their related actions
    private fun initViews(view: View) {
        val newBinding = FragmentLoginBinding.bind(view)

        newBinding.viewModel = viewModel
        // The registration flag and the stored email are read once, at bind time; later changes in
        // the view model are not pushed to the layout.
        newBinding.setIsRegistrationAllowed(viewModel.isRegistrationAllowed())
        newBinding.storedEmail = viewModel.getStoredEmail()

        newBinding.inputUsername.edt.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            maxLines = 1
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        viewModel.username.postValue(it.trim().toString())
                    }
                }
            })
        }

        newBinding.inputPassword.edt.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            maxLines = 1
            transformationMethod = PasswordTransformationMethod.getInstance()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Unlike the username, the password is posted untrimmed, so leading and
                    // trailing spaces count.
                    viewModel.password.postValue(s.toString())
                }
            })
        }
        newBinding.inputPassword.inputPasswordViewButton.setOnClickListener {
            // Replacing the transformation method can move the cursor, so the selection is saved
            // here and restored after the swap.
            val selectionStart = newBinding.inputPassword.edt.selectionStart
            val selectionEnd = newBinding.inputPassword.edt.selectionEnd
            // The flag starts as INVISIBLE, matching the masked transformation set above, and each
            // tap flips both the flag and the transformation together.
            if(passwordMaskMode == View.INVISIBLE) {
                newBinding.inputPassword.edt.transformationMethod = null
                passwordMaskMode = View.VISIBLE
            } else {
                newBinding.inputPassword.edt.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordMaskMode = View.INVISIBLE
            }
            newBinding.inputPassword.edt.setSelection(selectionStart, selectionEnd)
        }

        // The button title is passed as the word to emphasise inside the registration description,
        // using the highlight color from the resources manager.
        val buttonTitle = getString(R.string.H0)
        val registrationDescription = getString(R.string.G0)
        newBinding.tvBottomDescription.text =
            PresentationUtils.highlightWords(
                registrationDescription,
                arrayOf(buttonTitle),
                viewModel.resourcesManager.getHighlightColor()
            )

        // Stored last, so that initObservers, which reads binding?.viewModel, finds a fully
        // configured binding.
        binding = newBinding
    }

    private fun initObservers() {
        binding?.viewModel?.apply {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not stack duplicate observers.
            loginState.observe(viewLifecycleOwner) { handleState(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
        }
    }

    private fun handleState(state: LoginState?) {
        // A null state, and any state not listed here, falls through to else and is ignored;
        // GoToMainActivity acts only when the host activity is an AuthActivity.
        when (state) {
            is LoginState.Error -> {
                binding?.apply {
                    buttonConfirm.setCustomEnabled(true)

                    progressBar.hide()
                }
                // The toast is anchored to the activity's content root rather than the fragment's
                // view.
                activity?.findViewById<View>(android.R.id.content)?.let { content ->
                    SQDToast(content.context, content)
                        .setError(state.message)
                        .show()
                }
            }
            is LoginState.Loading -> {
                // Disabling the button while loading blocks a second submission until an Error or
                // a popup dismissal enables it again.
                binding?.apply {
                    buttonConfirm.setCustomEnabled(false)

                    progressBar.show()
                }
            }
            is LoginState.GoToMainActivity -> {
                (activity as? AuthActivity)?.goToMain()
            }
            is LoginState.ShowNoAccountPopup -> {
                Utils.safeLet(state.popupData, this.context) { data, ctx ->
                    val customFeedback =
                        SQRPopup(ctx, layoutInflater, viewModel.resourcesManager)
                            .apply {
                                bind(data)
                                // Submitting the no-account popup's form ignores the typed text,
                                // opens support through the view model and then closes the dialog.
                                setListener(object : SQRPopupListener {
                                    override fun onFormSubmitted(formText: String) {
                                        viewModel.navigateToSupport()
                                        dialog.dismiss()
                                    }

                                    override fun onDismissed() {
                                        dialog.dismiss()
                                    }
                                })
                                show()
                            }
                }
            }
            is LoginState.ShowBanPopup -> {
                Utils.safeLet(state.popupData, this.context) { data, ctx ->
                    val customFeedback =
                        SQRPopup(ctx, layoutInflater, viewModel.resourcesManager)
                            .apply {
                                // The ban popup cannot be dismissed freely. Only its onDismissed
                                // callback restores the confirm button and hides the progress bar;
                                // submitting the form just closes the dialog.
                                makeNonDismissible()
                                bind(data)
                                setListener(object : SQRPopupListener {
                                    override fun onFormSubmitted(formText: String) {
                                        dialog.dismiss()
                                    }

                                    override fun onDismissed() {
                                        dialog.dismiss()

                                        binding?.apply {
                                            buttonConfirm.setCustomEnabled(true)

                                            progressBar.hide()
                                        }
                                    }
                                })
                                show()
                            }
                }
            }
            else -> Unit
        }
    }

    private fun handleNavigation(directions: NavigationWithAnimation) {
        // Navigation events are forwarded, together with their animation data, to the shared
        // helper using this fragment's NavController.
        PresentationUtils.navigateWithAnimation(findNavController(), directions)
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so that the fragment does not keep the destroyed view
        // hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the confirm button each time the screen returns to the foreground, even if it
        // was left disabled by a Loading state.
        binding?.buttonConfirm?.setCustomEnabled(true)
    }
}
