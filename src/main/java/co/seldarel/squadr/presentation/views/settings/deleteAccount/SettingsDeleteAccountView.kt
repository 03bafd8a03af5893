/*
 * Runs the delete-account settings screen: on creation it observes the view model's state and
 * navigation streams and records a screen view. Each state can show its error as a toast and open
 * a confirmation popup built from its popup data. A state marked successful sends a MainActivity
 * host to the splash screen. Confirming in the popup dismisses it and asks the view model to
 * delete the account, and the outcome comes back through the state stream.
 */
package co.seldarel.squadr.presentation.views.settings.deleteAccount

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsDeleteAccountBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountState
import co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsDeleteAccountView :
    BaseView<FragmentSettingsDeleteAccountBinding, SettingsDeleteAccountStateViewModel>(R.layout.fragment_settings_delete_account) {

    private fun initObservers() {
        binding?.viewModel?.run {
            this.state.observe(viewLifecycleOwner) { handleState(it) }
            this.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
        }
    }

    private fun handleState(state: SettingsDeleteAccountState) {
        state.error?.let {
            activity?.also { activity ->
                activity.findViewById<View>(android.R.id.content)?.also { root ->
                    SQDToast(root.context, root)
                        .setError(it)
                        .show()
                }
            }
        }

        // A fresh popup is created for each state that carries popup data, using this view's
        // inflater and the view model's resources manager.
        Utils.safeLet(state.popup, context) { popupData, context ->
            val popup = SQRPopup(
                context, layoutInflater, viewModel.resourcesManager
            )

            popup.apply {
                bind(popupData)
                setListener(object : SQRPopupListener {
                    override fun onFormSubmitted(formText: String) {
                        dialog.dismiss()
                    }

                    // The popup's first button, which shows the ok text, reports onDismissed and
                    // deletes the account. Its second, cancel, reports onFormSubmitted and only closes it.
                    override fun onDismissed() {
                        dialog.dismiss()
                        viewModel.deleteAccount()
                    }
                })
            }.show()
        }

        // Any host other than MainActivity makes the cast null, so success then does nothing.
        if (state.success) {
            (activity as? MainActivity)?.navigateToSplash()
        }
    }

    private fun handleNavigation(it: NavigationWithAnimation) {
        // Fully qualified because the Utils imported here is the common one, which is used for
        // safeLet.
        co.seldarel.squadr.presentation.utils.Utils.navigateWithAnimation(findNavController(), it)
    }

    override val viewModel: SettingsDeleteAccountStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()

        // Called on every view creation, so returning to this screen records another view.
        viewModel.trackDeleteAccountView()
    }
}
