/*
 * Builds a support mail from a reason and a message. The reason comes back from a separate reasons
 * screen as a fragment result and the message from the text field. Both go into the view model,
 * whose isFormValid decides whether send is enabled. When the state carries an intent, it is
 * started and the state is then reset.
 */
package co.seldarel.squadr.presentation.views.settings.contact

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentSettingsContactBinding
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.SettingsContactStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writing to the support: a reason picked from a list, a message, and the mail app to send it.
 */
class SettingsContactView : BaseView<FragmentSettingsContactBinding, SettingsContactStateViewModel>(R.layout.fragment_settings_contact) {
    override val viewModel: SettingsContactStateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered once per fragment, outside the view lifecycle, with the
        // request key "fragment_contact_reasons" that the reasons screen must use.
        super.onCreate(savedInstanceState)
        // The reasons screen hands the chosen reason back; it becomes the mail's title.
        setFragmentResultListener("fragment_contact_reasons") { _, bundle ->
            viewModel.title.value = bundle.getString("intent_contact_reason")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.reasonText.setOnClickListener { findNavController().navigate(R.id.settingsContactReasonsView) }
            // The send button's enabled state is recomputed on every edit, on every title change
            // below and once at setup, since each of these can change validity.
            binding.messageInput.doAfterTextChanged {
                viewModel.message.value = it?.toString()
                binding.sendButton.setCustomEnabled(viewModel.isFormValid())
            }
            binding.sendButton.setCustomEnabled(viewModel.isFormValid())
        }
        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding?.reasonText?.text = title ?: getString(R.string.settings_contact_reason)
            binding?.sendButton?.setCustomEnabled(viewModel.isFormValid())
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.intent?.let {
                startActivity(it)
                // Resetting right after starting keeps a re-delivered state, such as after the
                // view is recreated, from starting the same intent again.
                viewModel.resetState()
            }
        }
        viewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        viewModel.trackContactUsView()
    }
}
