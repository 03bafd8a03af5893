/*
 * Runs a change-password form of three masked fields. Each field's text watcher copies its text
 * into a fragment property. It then asks the view model's shouldEnableButton, passing all three
 * current values, whether the submit button should be enabled. Each field's action button toggles
 * masking for that field alone. Submitting sends the current and new passwords to updatePassword;
 * the confirmation only gates the button. The state observer shows errors as toasts and leaves the
 * screen on success. initViews must run before observeState, because both observers reach the view
 * model through binding.
 */
package co.seldarel.squadr.presentation.views.settings.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsPasswordBinding
import co.seldarel.squadr.presentation.hideKeyboard
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsPasswordView : Fragment(R.layout.fragment_settings_password) {
    private val viewModel: SettingsPasswordStateViewModel by viewModel()
    private var binding: FragmentSettingsPasswordBinding? = null
    /**
     * Latest text of each field, kept in step by the watchers so that a change in any one field
     * re-evaluates the button against all three; each starts empty.
     */
    private var currentPassword = ""
    private var newPassword = ""
    private var confirmPassword = ""

    /**
     * Masking flags per field: INVISIBLE means masked and VISIBLE means plain text. They only
     * drive the toggles and are never applied to a view; INVISIBLE matches the mask set in
     * initViews.
     */
    private var currentPasswordVisibility = View.INVISIBLE
    private var newPasswordVisibility = View.INVISIBLE
    private var confirmPasswordVisibility = View.INVISIBLE

    private fun observeState() {
        // An error becomes a toast anchored to the activity's content view, and is skipped when no
        // activity is attached.
        binding?.viewModel?.state?.observe(viewLifecycleOwner) { state ->
            state.errorEntityContainer?.let { errorEntity ->
                activity?.findViewById<View?>(android.R.id.content)?.let { view ->
                    SQDToast(view.context, view)
                        .setError(errorEntity)
                        .show()
                }
            }

            // A successful update closes the screen through the activity's back handling; a host
            // that is not an AppCompatActivity leaves the screen open.
            if (state.shouldShowSuccess) {
                (activity as? AppCompatActivity)?.onBackPressed()
            }
        }

        binding?.viewModel?.navigation?.observe(viewLifecycleOwner) { animationEntity ->
            Utils.navigateWithAnimation(findNavController(), animationEntity)
        }
    }

    private fun initViews(view: View) {
        FragmentSettingsPasswordBinding.bind(view)
            .apply {
                // Both the layout and the submit click reach the view model through this binding
                // variable.
                this.viewModel = this@SettingsPasswordView.viewModel

                this.currentPasswordForm.run {
                    this.editText.run {
                        // Fields start masked, matching the INVISIBLE flags; NEXT passes focus
                        // onward, while the last field uses DONE.
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        imeOptions = EditorInfo.IME_ACTION_NEXT
                        maxLines = 1
                        addTextChangedListener(object: TextWatcher {
                            override fun afterTextChanged(text: Editable?) {}
                            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                                currentPassword = text.toString()
                                // binding is assigned only at the end of initViews and cleared in
                                // onDestroyView, so a text change outside that span still stores
                                // the text but leaves the button as it was.
                                binding?.viewModel?.run {
                                    val shouldEnable = shouldEnableButton(currentPassword, newPassword, confirmPassword)
                                    binding?.submitButton?.setCustomEnabled(shouldEnable)
                                }
                            }
                        })
                    }
                }

                this.newPasswordForm.run {
                    this.editText.run {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        imeOptions = EditorInfo.IME_ACTION_NEXT
                        maxLines = 1
                        addTextChangedListener(object: TextWatcher {
                            override fun afterTextChanged(text: Editable?) {}
                            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                                newPassword = text.toString()
                                binding?.viewModel?.run {
                                    val shouldEnable = shouldEnableButton(currentPassword, newPassword, confirmPassword)
                                    binding?.submitButton?.setCustomEnabled(shouldEnable)
                                }
                            }
                        })
                    }
                }

                this.confirmPasswordForm.run {
                    this.editText.run {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        imeOptions = EditorInfo.IME_ACTION_DONE
                        maxLines = 1
                        addTextChangedListener(object: TextWatcher {
                            override fun afterTextChanged(text: Editable?) {}
                            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                                confirmPassword = text.toString()
                                binding?.viewModel?.run {
                                    val shouldEnable = shouldEnableButton(currentPassword, newPassword, confirmPassword)
                                    binding?.submitButton?.setCustomEnabled(shouldEnable)
                                }
                            }
                        })
                    }
                }

                // Toggles masking, where a null transformation shows plain text. The selection is
                // read before and restored after, so a caret at 3..3 stays at 3 when the text is
                // re-rendered.
                this.currentPasswordForm.actionButton.setOnClickListener {
                    with (this@apply.currentPasswordForm.editText) {
                        val start = selectionStart
                        val end = selectionEnd

                        if (currentPasswordVisibility == View.INVISIBLE) {
                            this@apply.currentPasswordForm.editText.transformationMethod = null
                            currentPasswordVisibility = View.VISIBLE

                        } else {
                            this@apply.currentPasswordForm.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                            currentPasswordVisibility = View.INVISIBLE
                        }
                        this@apply.currentPasswordForm.editText.setSelection(start, end)
                    }
                }

                // Same toggle for the new password field, driven by its own flag.
                this.newPasswordForm.actionButton.setOnClickListener {
                    with (this@apply.newPasswordForm.editText) {
                        val start = selectionStart
                        val end = selectionEnd
                        if (newPasswordVisibility == View.INVISIBLE) {
                            this@apply.newPasswordForm.editText.transformationMethod = null
                            newPasswordVisibility = View.VISIBLE

                        } else {
                            this@apply.newPasswordForm.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                            newPasswordVisibility = View.INVISIBLE
                        }
                        this@apply.newPasswordForm.editText.setSelection(start, end)
                    }
                }

                // Same toggle for the confirmation field, driven by its own flag.
                this.confirmPasswordForm.actionButton.setOnClickListener {
                    with (this@apply.confirmPasswordForm.editText) {
                        val start = selectionStart
                        val end = selectionEnd
                        if (confirmPasswordVisibility == View.INVISIBLE) {
                            this@apply.confirmPasswordForm.editText.transformationMethod = null
                            confirmPasswordVisibility = View.VISIBLE

                        } else {
                            this@apply.confirmPasswordForm.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                            confirmPasswordVisibility = View.INVISIBLE
                        }
                        this@apply.confirmPasswordForm.editText.setSelection(start, end)
                    }
                }

                this.submitButton.setOnClickListener {
                    // Sends the values the watchers stored, not text read from the fields at click
                    // time.
                    this@apply.viewModel?.updatePassword(currentPassword, newPassword)
                }

                // Stored last, after every listener is set; the watchers and observeState read it
                // through this property.
                this@SettingsPasswordView.binding = this
            }
    }

    override fun onDestroyView() {
        // Cleared before super so that later watcher callbacks find no binding once the view is
        // gone.
        binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        // Hides the keyboard when the screen stops, using the current password field; binding is
        // still set here because onStop comes before onDestroyView.
        binding
            ?.currentPasswordForm
            ?.editText
            ?.let {
                hideKeyboard(it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews sets binding, which observeState needs; the open event is sent only after both
        // have run.
        initViews(view)
        observeState()
        viewModel.onPasswordScreenOpened()
    }
}
