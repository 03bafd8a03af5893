/*
 * Opens each settings screen from its menu entry and reacts to the view model's state: a progress
 * bar, an error toast and, once logged out, a return to the splash screen through MainActivity.
 * The entries are wired from a table of button and destination pairs, so adding a screen means
 * adding one pair. The state is observed before onSettingsScreenOpened is called.
 */
package co.seldarel.squadr.presentation.views.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsState
import co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings menu: each entry opens its settings screen; log out returns to the splash screen.
 */
class SettingsView : BaseView<FragmentSettingsBinding, SettingsStateViewModel>(R.layout.fragment_settings) {
    override val viewModel: SettingsStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pair maps a button to a destination id that is navigated to directly, with no
        // action or arguments.
        binding?.let { binding ->
            listOf(
                binding.editAccountButton to R.id.settingsEditAccountView,
                binding.passwordButton to R.id.settingsPasswordView,
                binding.privacyButton to R.id.settingsPrivacyView,
                binding.languagesButton to R.id.settingsLanguagesView,
                binding.distanceUnitsButton to R.id.settingsDistanceUnitsView,
                binding.trackersButton to R.id.settingsTrackersView,
                binding.contactButton to R.id.settingsContactView,
                binding.deleteAccountButton to R.id.settingsDeleteAccountView
            ).forEach { (entry, destination) ->
                entry.setOnClickListener { findNavController().navigate(destination) }
            }
        }
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.onSettingsScreenOpened()
    }

    private fun handleState(state: SettingsState) {
        // Each state is checked field by field: loading, error and logout are independent, so one
        // update can hide the progress bar, show an error and leave at once.
        if (state.isLoading) binding?.progressBar?.show() else binding?.progressBar?.hide()
        state.error?.let { error ->
            activity?.findViewById<View>(android.R.id.content)?.let { SQDToast(it.context, it).setError(error).show() }
        }
        // The as? cast yields null when the host activity is not MainActivity, and then no
        // navigation happens.
        if (state.isLoggedOut) {
            (activity as? MainActivity)?.navigateToSplash()
        }
    }
}
