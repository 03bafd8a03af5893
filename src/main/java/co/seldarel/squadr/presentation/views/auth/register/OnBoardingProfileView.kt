/*
 * Runs the account step of onboarding: each text field pushes its trimmed value into
 * viewModel.registerEntity and recomputes the continue button from validateCredentials on every
 * keystroke, and the two checkboxes do the same for terms and newsletter consent. Continue passes
 * the navigation argument's spaceCode to the view model. The view model answers through two
 * LiveData streams, which are observed for the view's lifecycle. handleState turns each state into
 * button enabling, an error toast, validation labels, a group picker or an external URL, and
 * handleNavigation runs navigation events. Choosing a group in the picker is what finally calls
 * register with that group's id.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingProfileBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.ranking.group.GroupPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileState
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingProfileView : BaseView<FragmentOnboardingProfileBinding, OnBoardingProfileStateViewModel>(R.layout.fragment_onboarding_profile) {
    /**
     * Holds whether the password text is masked: View.INVISIBLE means masked, which matches the
     * PasswordTransformationMethod set in setupFields, and 0 means the plain text is shown.
     */
    private var passwordVisibilityFlag = View.INVISIBLE
    /**
     * Same masked or shown flag as above, kept apart so the confirmation field toggles on its own.
     */
    private var confirmPasswordVisibilityFlag = View.INVISIBLE

    override val viewModel: OnBoardingProfileStateViewModel by viewModel()

    /**
     * Stores the share-data choice as receiveNewsletter and logs it, but does not recompute the
     * continue button, so this box has no part in enabling it.
     */
    private fun onShareDataChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.trackAnalyticsEvent(SQDAnalyticsEvent.ACCEPT_SHARE_DATA, isChecked)

        viewModel.registerEntity.receiveNewsletter = isChecked
    }

    private fun onContinueClicked(view: View) {
        // Arguments are read when the button is clicked, passing the space code to getSpaceIfEmpty.
        val args: OnBoardingProfileViewArgs by navArgs()
        viewModel.getSpaceIfEmpty(args.spaceCode)
    }

    /**
     * Lists the groups by name as single choice items with the first one preselected; cancel only
     * re-enables the continue button, while validate registers with the chosen group.
     */
    private fun showGroupsDialog(groups: List<GroupPresentationEntity>) {
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
        alertDialog.setTitle(R.string.onboarding_profile_groups_title)

        val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.select_dialog_singlechoice)
        groups.forEach { arrayAdapter.add(it.name) }

        alertDialog.setNeutralButton(R.string.onboarding_profile_groups_cancel) { dialog, _ ->
            binding?.continueButton?.setCustomEnabled(true)
            dialog?.dismiss()
        }
        alertDialog.setPositiveButton(R.string.onboarding_profile_groups_validate) { dialog, _ ->
            val selectedIndex = (dialog as AlertDialog).listView.tag as? Int ?: 0
            // The group is found again by its displayed name, so when two groups share a name the
            // first one in the list is registered.
            groups.firstOrNull { it.name == arrayAdapter.getItem(selectedIndex) }?.let { viewModel.register(it.id) }
            dialog.dismiss()
        }

        // The selected index is kept in the list view's tag for the positive button
        alertDialog.setSingleChoiceItems(arrayAdapter, 0) { dialog, which -> (dialog as AlertDialog).listView.tag = which }
        alertDialog.show()
    }

    /**
     * Makes the terms label clickable: every occurrence of the privacy-link text and of the
     * terms-link text, matched ignoring case, gets a ClickableSpan and an UnderlineSpan.
     */
    private fun initCguCheckbox() {
        val privacyText = viewModel.resourcesManager.getString(R.string.onboarding_profile_cgu_text)
        val spannableStringBuilder = SpannableStringBuilder(privacyText)

        val termsAndPrivacyTexts = listOf(viewModel.resourcesManager.getString(R.string.onboarding_profile_privacy_link), viewModel.resourcesManager.getString(R.string.onboarding_profile_cgu_link))
        termsAndPrivacyTexts.forEach { clickableText ->
            val clickableTextLength = clickableText.length

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    v.cancelPendingInputEvents()
                    // The clicked text picks the config key: the first list entry opens the
                    // privacy URL and the last opens the terms URL. If both link strings were
                    // equal, the first branch would match every click.
                    val result = when (clickableText) {
                        termsAndPrivacyTexts.first() -> viewModel.openUrlFromConfig("white_label_privacy_url")
                        termsAndPrivacyTexts.last() -> viewModel.openUrlFromConfig("white_label_cgu_url")
                        else -> return
                    }

                    result
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    // The span's own underline is switched off and the theme color applied; the
                    // underline that does show comes from the separate UnderlineSpan set below.
                    ds.isUnderlineText = false
                    ds.color = viewModel.resourcesManager.getThemeColor()
                }
            }

            // The search restarts just past each match. For example, a link found at index 10 with
            // length 7 resumes at 17, so overlapping matches are skipped, and the loop ends when
            // indexOf returns -1.
            var position = privacyText.indexOf(clickableText, 0, true)
            while (position >= 0) {
                spannableStringBuilder.setSpan(clickableSpan, position, position + clickableTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(
                    UnderlineSpan(), position, position + clickableTextLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                position = privacyText.indexOf(clickableText, position + clickableTextLength, true)
            }
        }

        binding?.cguCheckbox?.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding?.cguCheckbox?.movementMethod = LinkMovementMethod.getInstance()

        // Flushes pending data binding updates now, rather than on the next frame.
        binding?.executePendingBindings()
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun handleState(state: OnBoardingProfileState) {
        when (state) {
            is OnBoardingProfileState.Loading -> {
                // Disabling the button while loading stops a second continue tap from starting
                // another request.
                binding?.continueButton?.setCustomEnabled(false)
            }
            is OnBoardingProfileState.Error -> {
                binding?.continueButton?.setCustomEnabled(true)

                // The toast is attached to the activity's content view; when the fragment has no
                // activity, no toast is shown, although the button is still re-enabled.
                val rootView = activity?.findViewById(android.R.id.content) as? View?
                rootView?.let {
                    SQDToast(it.context, it)
                        .setError(state.error)
                        .show()
                }
            }
            is OnBoardingProfileState.AreCredentialsValid -> {
                binding?.emailValidationText?.let {
                    // The email label is shown when the state reports a valid email and hidden
                    // otherwise; the password label below follows whether the two passwords match.
                    if (state.isEmailValid) {
                        it.show()
                    } else {
                        it.hide()
                    }
                }
                binding?.passwordValidationText?.let {
                    if (state.arePasswordsTheSame) {
                        it.show()
                    } else {
                        it.hide()
                    }
                }
            }
            is OnBoardingProfileState.ShowGroupsPopup -> {
                showGroupsDialog(state.groups)
            }
            is OnBoardingProfileState.OpenUrl -> {
                // The URL goes to whichever installed activity handles ACTION_VIEW for it.
                val uri = Uri.parse(state.url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    private fun handleNavigation(navigation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), navigation)
    }

    private fun setupFields() {
        // When the binding is null nothing is wired. Assigning binding.viewModel first gives the
        // layout's binding expressions their source.
        binding?.also { binding ->
            binding.viewModel = viewModel

            binding.emailField.editText.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                maxLines = 1

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.registerEntity.email = s?.trim().toString()
                        binding.continueButton.setCustomEnabled(viewModel.validateCredentials())
                    }
                })
            }

            binding.firstNameField.editText.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                maxLines = 1

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.registerEntity.firstName = s?.trim().toString()
                        binding.continueButton.setCustomEnabled(viewModel.validateCredentials())
                    }
                })
            }

            binding.lastNameField.editText.apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                maxLines = 1

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.registerEntity.lastName = s?.trim().toString()
                        binding.continueButton.setCustomEnabled(viewModel.validateCredentials())
                    }
                })
            }

            binding.passwordField.editText.apply {
                transformationMethod = PasswordTransformationMethod.getInstance()

                imeOptions = EditorInfo.IME_ACTION_NEXT

                // The keyboard's next step and moves to the right or down all lead from the
                // password field to the confirm field's root view.
                nextFocusRightId = binding.confirmPasswordField.root.id

                nextFocusDownId = binding.confirmPasswordField.root.id

                maxLines = 1

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Passwords are trimmed too, so leading and trailing spaces never count
                        // toward the match with the confirmation.
                        viewModel.registerEntity.password = s?.trim().toString()
                        binding.continueButton.setCustomEnabled(viewModel.validateCredentials())
                    }
                })
            }

            binding.confirmPasswordField.editText.apply {
                transformationMethod = PasswordTransformationMethod.getInstance()

                // DONE marks the confirmation as the last field in the keyboard order.
                imeOptions = EditorInfo.IME_ACTION_DONE

                maxLines = 1

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModel.registerEntity.confirmPassword = s?.trim().toString()
                        binding.continueButton.setCustomEnabled(viewModel.validateCredentials())
                    }
                })
            }

            binding.passwordField.actionButton.setOnClickListener { togglePasswordVisibility(binding) }

            binding.confirmPasswordField.actionButton.setOnClickListener { toggleConfirmPasswordVisibility(binding) }

            initCguCheckbox()

            // The terms checkbox feeds termsAccepted, which validateCredentials reads, so ticking
            // it can enable the continue button.
            binding.cguCheckbox.setOnCheckedChangeListener { buttonView, isChecked -> onPrivacyChecked(binding, buttonView, isChecked) }

            binding.shareDataCheckbox.setOnCheckedChangeListener(::onShareDataChanged)
            binding.existingAccountText.text = Utils.formatText(getString(R.string.onboarding_profile_existing_account), arrayOf(getString(R.string.onboarding_profile_existing_account_action)), viewModel.resourcesManager.getBrandName())

            binding.continueButton.setOnClickListener(::onContinueClicked)
        }
    }

    /**
     * Changing the transformation method resets the cursor, so the selection is saved before the
     * swap and restored after; a cursor at 5 stays at 5 whether the text is masked or shown.
     */
    private fun togglePasswordVisibility(binding: FragmentOnboardingProfileBinding) {
        val selectionStart: Int = binding.passwordField.editText.selectionStart
        val selectionEnd: Int = binding.passwordField.editText.selectionEnd

        if (passwordVisibilityFlag == View.INVISIBLE) {
            binding.passwordField.editText.transformationMethod = null
            passwordVisibilityFlag = 0
        } else {
            binding.passwordField.editText.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordVisibilityFlag = View.INVISIBLE
        }

        binding.passwordField.editText.setSelection(selectionStart, selectionEnd)
    }

    private fun toggleConfirmPasswordVisibility(binding: FragmentOnboardingProfileBinding) {
        val selectionStart: Int = binding.confirmPasswordField.editText.selectionStart
        val selectionEnd: Int = binding.confirmPasswordField.editText.selectionEnd

        if (confirmPasswordVisibilityFlag == View.INVISIBLE) {
            binding.confirmPasswordField.editText.transformationMethod = null
            confirmPasswordVisibilityFlag = 0
        } else {
            binding.confirmPasswordField.editText.transformationMethod = PasswordTransformationMethod.getInstance()
            confirmPasswordVisibilityFlag = View.INVISIBLE
        }

        binding.confirmPasswordField.editText.setSelection(selectionStart, selectionEnd)
    }

    /**
     * Logs the choice, stores it in registerEntity, then recomputes the button, since acceptance
     * is part of the validation.
     */
    private fun onPrivacyChecked(binding: FragmentOnboardingProfileBinding, buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.trackAnalyticsEvent(SQDAnalyticsEvent.ACCEPT_PRIVACY, isChecked)

        viewModel.registerEntity.termsAccepted = isChecked
        binding.continueButton.setCustomEnabled(viewModel.validateCredentials())
    }

    /**
     * Fields are set up before observing, so binding.viewModel and all listeners are in place
     * before handleState can first run; the onboarding view is logged once each time the view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFields()
        observeViewModel()

        viewModel.trackOnboardingView()
    }
}
