/*
 * Shows boost information in a dialog whose view model is supplied through Koin. Each resume asks
 * the view model for boost info. Two flows, collected only while the view is at least STARTED,
 * then drive the UI. The state flow shows a progress bar while loading and, on success, fills up
 * to three counter rows, a status line and an amount. The effects flow hides the progress bar and
 * shows an error toast, or navigates. onViewCreated styles the dialog and wires the button before
 * it starts the observers and sends a tracking event.
 */
package co.seldarel.squadr.presentation.views.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseDialogView
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.Effect
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.Event
import co.seldarel.squadr.presentation.contracts.home.HomeBoostContract.HomeBoostState
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentHomeBoostBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeBoostView : BaseDialogView<FragmentHomeBoostBinding, HomeBoostStateViewModel>(R.layout.fragment_home_boost) {

    override val viewModel: HomeBoostStateViewModel by viewModel()

    private fun initObservers() {
        viewModel.run {
            // Collect only while the view lifecycle is at least STARTED
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        stateFlow.collect { state ->
                            when (val homeBoostState = state.homeBoostState) {
                                is HomeBoostState.Loading -> {
                                    // The binding is nullable, so a state that arrives after the
                                    // view is gone is dropped without error.
                                    binding?.apply {
                                        progressBar.show()
                                    }
                                }
                                is HomeBoostState.Success -> {
                                    binding?.apply {
                                        val homeBoost = homeBoostState.homeBoost
                                        progressBar.hide()
                                        // Each value goes to the row matching its position: index
                                        // 0 fills itemOne with label "1", index 1 fills itemTwo,
                                        // and index 2 fills itemThree. Values past the third are
                                        // ignored. Rows with no value are never shown here, so
                                        // they keep the layout's own visibility.
                                        homeBoost.values.forEachIndexed { index, count ->
                                            when (index + 1) {
                                                1 -> itemOne.run {
                                                    root.show()
                                                    label.text = "1"
                                                    // The value becomes the counter's base, and then the
                                                    // counter is started.
                                                    counter.base = count
                                                    counter.start()
                                                }
                                                2 -> itemTwo.run {
                                                    root.show()
                                                    label.text = "2"
                                                    counter.base = count
                                                    counter.start()
                                                }
                                                3 -> itemThree.run {
                                                    root.show()
                                                    label.text = "3"
                                                    counter.base = count
                                                    counter.start()
                                                }
                                            }
                                        }
                                        // When statusArg is present, it is passed as the only
                                        // argument to Utils.formatText together with statusText.
                                        // Otherwise statusText is shown unchanged. The elvis
                                        // branch runs only when statusArg is null, because the
                                        // assignment in the first block yields Unit, not null.
                                        homeBoost.statusArg?.run {
                                            statusText.text = Utils.formatText(homeBoost.statusText, arrayOf(this))
                                        } ?: run {
                                            statusText.text = homeBoost.statusText
                                        }

                                        amountText.text = homeBoost.amountText
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        effects.collect { effect ->
                            when (effect) {
                                is Effect.ShowError -> {
                                    // Hiding the progress bar here keeps the spinner from staying
                                    // visible after a failed load.
                                    binding?.progressBar?.hide()
                                    // The toast is attached to the activity's content view. It is
                                    // skipped if the fragment has no activity or that view is
                                    // missing.
                                    activity?.findViewById<View?>(android.R.id.content)?.run {
                                        SQDToast(context, this).setError(effect.error).show()
                                    }
                                }
                                is Effect.Navigate -> {
                                    // A Navigate effect with a null destination does nothing.
                                    effect.navigation?.let { Utils.navigateWithAnimation(findNavController(), it) }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        binding?.apply {
            // The background follows the shape setting: SQUARE selects the square drawable, and
            // any other shape selects the round one.
            root.setBackgroundResource(
                if (viewModel.resourcesManager.getShape() == SQDShape.SQUARE) {
                    R.drawable.bg_dialog_square
                } else {
                    R.drawable.bg_dialog_round
                }
            )
            mediumButton.setOnClickListener {
                onBackClick(it)
            }
        }
        // Making the window background transparent lets the drawable set on root define the
        // dialog's visible edges.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun onBackClick(view: View) {
        // The button does not dismiss the dialog directly. It goes through the activity's back
        // handling.
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Sent on every resume, so the boost info is requested again each time the dialog
            // returns to the foreground.
            sendEvent(Event.GetBoostInfo)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the observers start collecting. TrackView is sent once for each
        // creation of the view.
        initViews()
        initObservers()
        viewModel.sendEvent(Event.TrackView)
    }
}
