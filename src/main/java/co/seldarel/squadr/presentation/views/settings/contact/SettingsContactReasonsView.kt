/*
 * Shows the contact reasons as a list of radio buttons and hands the picked one back to the screen
 * that opened it. Once the view exists, it asks the view model to load the reasons, then observes
 * the reasons, state and navigation streams for the view's lifetime. Each reason becomes a tinted,
 * styled button, and checking one posts a fragment result keyed by its one-based position and
 * text, then pops back. State errors appear as a toast, and a completed state also pops back.
 */
package co.seldarel.squadr.presentation.views.settings.contact

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsContactReasonsBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsState
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsStateViewModel
import com.google.android.material.radiobutton.MaterialRadioButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsContactReasonsView :
    BaseView<FragmentSettingsContactReasonsBinding, SettingsContactReasonsStateViewModel>(R.layout.fragment_settings_contact_reasons) {

    private fun initObservers() {
        // Runs only when the binding and its view model are set; otherwise no observer is
        // registered and nothing is shown.
        binding?.viewModel?.run {
            this.reasons.observe(viewLifecycleOwner) { populateReasons(it) }
            this.state.observe(viewLifecycleOwner) { handleState(it) }
            this.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
        }
    }

    private fun populateReasons(reasons: List<SettingsContactReasonsStateViewModel.Companion.Reason>) {
        // Buttons are appended in list order to whatever the group already holds; with no binding
        // nothing is added.
        binding?.radioGroup?.let { radioGroup ->
            reasons.forEachIndexed { index, repeatingReason ->
                radioGroup.addView(createReasonButton(radioGroup.context, index, repeatingReason))
            }
        }
    }

    /**
     * index is the zero-based list position, so the third reason yields a result that starts with
     * "3-".
     */
    private fun createReasonButton(
        context: Context,
        index: Int,
        reason: SettingsContactReasonsStateViewModel.Companion.Reason
    ): MaterialRadioButton {
        return MaterialRadioButton(context)
            .apply {
                // The first state set matches a disabled button and takes the accent color;
                // enabled buttons take the text color.
                buttonTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                        viewModel.resourcesManager.getAccentColor(),
                        viewModel.resourcesManager.getTextColor()
                    )
                )
                this.setText(reason.stringResId)
                Utils.applyTextAppearance(this, R.style.NunitoSans_14_Normal)
                // Set after the text appearance so that this color wins over any color the style
                // applies.
                this.setTextColor(viewModel.resourcesManager.getTextColor())

                // Hands the chosen reason back as "<number>-<text>" and closes this screen
                this.setOnCheckedChangeListener { buttonView, isChecked ->
                    setFragmentResult(
                        "fragment_contact_reasons",
                        bundleOf("intent_contact_reason" to "${index + 1}-" + getString(reason.stringResId))
                    )
                    (activity as? AppCompatActivity)?.onBackPressed()
                }
            }
    }

    private fun handleState(state: SettingsContactReasonsState) {
        state.error?.let {
            activity?.also { activity ->
                activity.findViewById<View>(android.R.id.content)?.also { root ->
                    SQDToast(root.context, root)
                        .setError(it)
                        .show()
                }
            }
        }

        // A completed state pops this screen just as picking a reason does, but no result is
        // posted here.
        if (state.isComplete) {
            (activity as? AppCompatActivity)?.onBackPressed()
        }
    }

    private fun handleNavigation(it: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), it)
    }

    /**
     * Supplied by Koin's viewModel delegate, scoped to this fragment.
     */
    override val viewModel: SettingsContactReasonsStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel?.loadReasons()
        initObservers()
    }
}
