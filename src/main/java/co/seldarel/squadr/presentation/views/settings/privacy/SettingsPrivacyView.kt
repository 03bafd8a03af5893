/*
 * Shows one privacy switch backed by a Koin-injected view model. When the view is created, the
 * binding is made, the switch click is wired to the view model, state is observed for the view's
 * lifetime, and settings are loaded. Each state goes to a static helper that reads the fragment's
 * nullable binding, so updates arriving without a view change nothing on the switch. A failed edit
 * shows an error toast and flips the switch back to its earlier position.
 */
package co.seldarel.squadr.presentation.views.settings.privacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsPrivacyBinding
import co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyState
import co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsPrivacyView : Fragment(R.layout.fragment_settings_privacy) {
    private var _binding: FragmentSettingsPrivacyBinding? = null
    /**
     * Returns null before onViewCreated and after onDestroyView, so every caller must null-check
     * it.
     */
    private val binding get() = _binding

    private val viewModel: SettingsPrivacyStateViewModel by viewModel()

    companion object {
        private fun renderState(fragment: SettingsPrivacyView, state: SettingsPrivacyState) {
            when (state) {
                is SettingsPrivacyState.Loading -> {}
                is SettingsPrivacyState.Success -> {
                    fragment.binding?.let {
                        it.privacySwitch.isChecked = state.enabled
                    }
                }
                is SettingsPrivacyState.EditSuccess -> {}
                is SettingsPrivacyState.Error -> {
                    // Load errors attach the toast to the activity's content view rather than the
                    // binding, so they do not depend on the fragment's view being present.
                    fragment.activity?.let {
                        it.findViewById<View>(android.R.id.content)?.let { view ->
                            SQDToast(view.context, view).setError(state.error).show()
                        }
                    }
                }
                is SettingsPrivacyState.ErrorEdit -> {
                    // Without a binding this branch returns early, so neither the toast nor the
                    // revert happens.
                    val binding = fragment.binding ?: return
                    SQDToast(binding.root.context, binding.root).setError(state.error).show()
                    // Restore previous state when an error occurs
                    binding.privacySwitch.isChecked = !binding.privacySwitch.isChecked
                }
            }
        }

        private fun onToggleClicked(fragment: SettingsPrivacyView,
                                    binding: FragmentSettingsPrivacyBinding,
                                    v: View) {
            // The switch toggles itself before the click listener runs, so isChecked is the
            // requested value: turning it on sends true.
            fragment.viewModel.toggle(binding.privacySwitch.isChecked)
        }
    }

    private fun observeState() {
        // Using viewLifecycleOwner stops callbacks once the view is destroyed and avoids duplicate
        // observers when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(this, state)
        }
    }

    private fun initBinding(view: View) {
        val binding = FragmentSettingsPrivacyBinding.bind(view)

        binding.setViewModel(viewModel)
        binding.privacySwitch.setOnClickListener { onToggleClicked(this, binding, it) }

        _binding = binding
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBinding(view)
        observeState()
        // Called after observing so the loaded result reaches the observer.
        viewModel.loadSettings()
    }
}
