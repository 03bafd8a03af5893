/*
 * Lets the user link or unlink activity trackers and connect Google Fit; the view model does the
 * work and posts state back. A tracker switch is put back to the tracker's current flag on each
 * tap. Unlinking then goes straight to the view model, while linking first shows a confirmation
 * popup. The state then launches the sign-in intent, whose result returns through signInLauncher,
 * or an authorisation intent. The return from authorisation arrives through the deep link, which
 * onResume reads from the activity's intent.
 */
package co.seldarel.squadr.presentation.views.settings.trackers

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSettingsTrackersBinding
import co.seldarel.squadr.presentation.databinding.ItemSettingsTrackerBinding
import co.seldarel.squadr.presentation.databinding.PopupTrackerBinding
import co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersState
import co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity trackers: a switch per tracker (linking asks first, then opens its authorisation
 * page) and Google Fit.
 */
class SettingsTrackersView : BaseView<FragmentSettingsTrackersBinding, SettingsTrackersStateViewModel>(R.layout.fragment_settings_trackers) {
    override val viewModel: SettingsTrackersStateViewModel by viewModel()

    /**
     * This is registered as a field initialiser because activity result launchers must be
     * registered before the fragment is created. A result with no data is ignored.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { viewModel.onGoogleSignInResult(it) }
    }

    /**
     * The adapter is created with the fragment, not per view. Each bind sets both the data binding
     * and the switch's checked state directly.
     */
    private val adapter = adapterOf<TrackerPresentationEntity> {
        register(
            layoutResource = R.layout.item_settings_tracker,
            viewHolder = { view -> TrackerViewHolder(view) },
            onBindViewHolder = { vh, _, tracker ->
                vh.binding.setResources(viewModel.resourcesManager)
                vh.binding.setTracker(tracker)
                vh.binding.executePendingBindings()
                vh.binding.switchToggle.isChecked = tracker.isActive
                vh.binding.switchToggle.setOnClickListener {
                    // Reads the state the tap produced before it is reverted; true means the user
                    // asked to link.
                    val enabled = vh.binding.switchToggle.isChecked
                    // The switch shows the tracker's state until the link or unlink is done.
                    vh.binding.switchToggle.isChecked = tracker.isActive
                    // For example, tapping an off switch gives enabled true, so the popup asks
                    // first; tapping an on switch unlinks at once.
                    if (enabled) confirmLink(tracker) else viewModel.onTrackerToggled(tracker, false, deepLink())
                }
            }
        )
    }

    /**
     * This deep link is passed to both toggles and to onDeepLink.
     */
    private fun deepLink() = getString(R.string.tracker_deep_link)

    private fun confirmLink(tracker: TrackerPresentationEntity) {
        // A new dialog is built per request. Confirm dismisses it before asking the view model to
        // link, and cancel only dismisses it, leaving the tracker unchanged.
        val dialog = AppCompatDialog(requireContext())
        val popup = PopupTrackerBinding.inflate(layoutInflater)
        popup.setTracker(tracker)
        popup.executePendingBindings()
        popup.confirmButton.setOnClickListener {
            dialog.dismiss()
            viewModel.onTrackerToggled(tracker, true, deepLink())
        }
        popup.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(popup.root)
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.trackersList?.adapter = adapter
        // Sends the switch's state after the tap. The switch is later set again from
        // state.isGoogleFitConnected.
        binding?.googleFitSwitch?.setOnClickListener { viewModel.toggleGoogleFit(binding?.googleFitSwitch?.isChecked == true) }
        viewModel.trackers.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.onTrackersScreenOpened()
    }

    override fun onResume() {
        super.onResume()
        // Back from an authorisation page, the app is opened through the deep link with its code.
        activity?.intent?.let { intent ->
            viewModel.onDeepLink(intent, deepLink())
            // Clearing the data keeps the same link from being handled again on the next resume.
            // onDeepLink still runs on each resume, then with no data.
            intent.data = null
        }
    }

    private fun handleState(state: SettingsTrackersState) {
        binding?.googleFitSwitch?.isChecked = state.isGoogleFitConnected
        // signInIntent goes through the launcher so its result reaches onGoogleSignInResult.
        // authorizationIntent is started plainly, and its outcome comes back only through the deep
        // link.
        state.signInIntent?.let { signInLauncher.launch(it) }
        state.authorizationIntent?.let { startActivity(it) }
        state.error?.let { error ->
            activity?.findViewById<View>(android.R.id.content)?.let { SQDToast(it.context, it).setError(error).show() }
        }
    }

    private class TrackerViewHolder(view: View) : RecyclerViewHolder<TrackerPresentationEntity>(view) {
        val binding: ItemSettingsTrackerBinding = ItemSettingsTrackerBinding.bind(view)
    }
}
