/*
 * Runs the legal-consent screen. It turns two link phrases inside the basic checkbox's text into
 * tappable, themed links, and it sends every checkbox and button interaction to the view model as
 * an event. It also renders a state flow and a separate flow of one-shot effects. onViewCreated
 * wires the views first, then starts the observers, and only then asks the view model to track the
 * view and load the consents. A Success state reveals only the checkboxes whose consent types it
 * lists, and the others keep the visibility set in the layout.
 */
package co.seldarel.squadr.presentation.views.auth

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.net.Uri
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.common.entities.UserLegalConsentType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.auth.LegalConsentContract
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentLegalConsentBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.auth.LegalConsentStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalConsentView : BaseView<FragmentLegalConsentBinding, LegalConsentStateViewModel>(R.layout.x) {

    /**
     * Resolved lazily through Koin the first time it is accessed, and it supplies resourcesManager
     * for strings, theme colour and shape.
     */
    override val viewModel: LegalConsentStateViewModel by viewModel()

    /**
     * Builds the basic checkbox label as a SpannableStringBuilder so that each case-insensitive
     * occurrence of the privacy-policy and terms phrases gets a click span and an underline span.
     */
    private fun initBasicCheckbox() {
        val text = viewModel.resourcesManager.getString(R.string.D0)
        val spannableStringBuilder = SpannableStringBuilder(text)

        // Links
        val privacyPolicy = viewModel.resourcesManager.getString(R.string.E0)
        val termsConditions = viewModel.resourcesManager.getString(R.string.F0)

        // Reassigned once per phrase, so each anonymous span captures its own linkedText and sends
        // the matching CheckUrl key.
        var clickableSpan: ClickableSpan
        listOf(privacyPolicy, termsConditions).forEach { linkedText ->
            val length = linkedText.length

            clickableSpan = object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    // Cancels the pending click on the checkbox itself, so tapping a link opens
                    // the URL without also toggling the box.
                    widget.cancelPendingInputEvents()

                    // Matching is by string equality, so if both phrases were the same text, the
                    // privacy branch would always win.
                    when (linkedText) {
                        privacyPolicy -> viewModel.sendEvent(LegalConsentContract.Event.CheckUrl("white_label_privacy_url"))
                        termsConditions -> viewModel.sendEvent(LegalConsentContract.Event.CheckUrl("white_label_cgu_url"))
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    // Turns off the default link underline and colour and applies the theme colour
                    // instead, while the separate UnderlineSpan still draws an underline.
                    ds.isUnderlineText = false
                    ds.color = viewModel.resourcesManager.getThemeColor()
                }
            }

            // 1 word can be included multiple times
            var idx = text.indexOf(linkedText, ignoreCase = true)
            // indexOf returns -1 once no further match exists, which ends the loop. An empty
            // phrase would match at every index.
            while (idx >= 0) {
                spannableStringBuilder.setSpan(clickableSpan, idx, idx + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(UnderlineSpan(), idx, idx + length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                // The search resumes after the end of the current match, so overlapping matches
                // are skipped. For example, a phrase of length 5 found at index 10 makes the next
                // search start at 15.
                idx = text.indexOf(linkedText, idx + length, ignoreCase = true)
            }
        }

        binding?.checkboxBasic?.text = spannableStringBuilder
        binding?.checkboxBasic?.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link cannot click
        binding?.executePendingBindings()
    }

    private fun initObservers() {
        // Collection runs on the view lifecycle and is suspended below STARTED, so binding updates
        // never target a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { collect ->
                binding?.let { binding ->
                    when (val state = collect.legalConsentState) {
                        is LegalConsentContract.LegalConsentState.Idle -> {
                            binding.progressBar.hide()
                        }
                        is LegalConsentContract.LegalConsentState.Loading -> {
                            binding.progressBar.show()
                        }
                        is LegalConsentContract.LegalConsentState.Success -> {
                            this@LegalConsentView.binding?.let { binding ->
                                binding.progressBar.hide()
                                // Consent types with no checkbox map to null and are ignored, and
                                // listed types only ever get shown here, never hidden.
                                state.consents.forEach { legalConsent ->
                                    when (legalConsent) {
                                        UserLegalConsentType.BASICS -> binding.checkboxBasic
                                        UserLegalConsentType.DATA_SHARE -> binding.checkboxDataShare
                                        UserLegalConsentType.MARKETING -> binding.checkboxMarketing
                                        else -> null
                                    }?.show()
                                }
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { effect ->
                when(effect) {
                    is LegalConsentContract.Effect.Back -> activity?.onBackPressed()
                    is LegalConsentContract.Effect.GoToMainActivity -> (activity as? AuthActivity)?.goToMain()
                    is LegalConsentContract.Effect.ShowBanPopup -> {
                        val data = effect.data
                        // Effect data and context are both needed to build the popup.
                        Utils.safeLet(data, context) { popupDataSafe, contextSafe ->
                            val popup = SQRPopup(contextSafe, layoutInflater, viewModel.resourcesManager)
                                .apply {
                                    // Because the popup cannot be dismissed by the user, it closes
                                    // only through the listener callbacks below, and only the
                                    // dismiss path also hides the progress bar.
                                    makeNonDismissible()
                                    bind(popupDataSafe)
                                    setListener(object : SQRPopupListener {
                                        override fun onFormSubmitted(formText: String) {
                                            this@apply.dialog.dismiss()
                                        }

                                        override fun onDismissed() {
                                            this@apply.dialog.dismiss()
                                            binding?.progressBar?.hide()
                                        }
                                    })
                                }

                            popup.show()
                        }
                    }
                    is LegalConsentContract.Effect.ShowError -> {
                        binding?.progressBar?.hide()
                        // The toast is attached to the activity's root content view and is skipped
                        // when the fragment has no activity.
                        activity?.findViewById<View>(android.R.id.content)?.let { contentViewSafe ->
                            SQDToast(contentViewSafe.context, contentViewSafe)
                                .setError(effect.error)
                                .show()
                        }
                    }
                    is LegalConsentContract.Effect.Navigate -> co.seldarel.squadr.presentation.utils.Utils.navigateWithAnimation(findNavController(), effect.navigation)
                    is LegalConsentContract.Effect.SetConfirmButton -> binding?.apply { confirmButton?.setCustomEnabled(effect.isEnabled) }
                    is LegalConsentContract.Effect.OpenUrl -> {
                        // The URL from the effect is handed to whichever app handles ACTION_VIEW
                        // for it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(effect.url)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding?.apply {
            // A SQUARE shape selects the d0 background, and every other shape falls back to c0.
            container.setBackgroundResource(when (viewModel.resourcesManager.getShape()) {
                SQDShape.SQUARE -> R.drawable.d0
                else -> R.drawable.c0
            })

            // The label spans are set up before the change listeners are attached.
            initBasicCheckbox()

            // Each toggle sends its new checked value to the view model, which appears to decide
            // whether the confirm button is enabled through the SetConfirmButton effect.
            checkboxBasic.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendEvent(LegalConsentContract.Event.CheckBasics(isChecked))
            }

            checkboxDataShare.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendEvent(LegalConsentContract.Event.CheckDataShare(isChecked))
            }

            checkboxMarketing.setOnCheckedChangeListener { _, isChecked ->
                viewModel.sendEvent(LegalConsentContract.Event.CheckMarketing(isChecked))
            }

            cancelButton.setOnClickListener { viewModel.sendEvent(LegalConsentContract.Event.Cancel) }
            confirmButton.setOnClickListener { viewModel.sendEvent(LegalConsentContract.Event.Confirm) }
        }
    }

    /**
     * Views and observers must be ready before the load event is sent, so that the Loading and
     * Success states it produces reach a bound layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservers()

        // The view-tracking event is sent before consents are requested.
        viewModel.sendEvent(LegalConsentContract.Event.TrackView)

        viewModel.sendEvent(LegalConsentContract.Event.GetLegalConsent)
    }
}
