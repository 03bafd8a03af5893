/*
 * Lets the user edit the text of an existing social post, prefilled from navigation arguments and
 * shown with the post's image. Tapping the comment control sends an analytics event and then an
 * edit event with the trimmed text to the view model. The view model's state drives the progress
 * indicator, and its effects handle the result: success publishes a refresh result and goes back,
 * an error shows a toast, and a navigation effect moves to another screen. The soft input mode is
 * set to visible-and-resize in onCreate and set back to pan in onDestroyView.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.socialwall.SocialPostEditContract
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostEditBinding
import co.seldarel.squadr.presentation.hideKeyboard
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.showKeyboard
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialPostEditView : BaseView<FragmentSocialPostEditBinding, SocialPostEditStateViewModel>(
        R.layout.fragment_social_post_edit
) {

    override val viewModel: SocialPostEditStateViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard open and resizes the window so the input stays above it. The window
        // belongs to the activity, so this mode stays in effect until onDestroyView resets it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        // Returns the activity window to pan mode so later screens in the same activity do not
        // keep resize behaviour.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard whenever the fragment stops, so it does not stay open over the next
        // screen.
        binding?.etPost?.let { hideKeyboard(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() {
        // The message argument may be null, in which case the input starts empty.
        val args: SocialPostEditViewArgs by navArgs()
        binding?.run {
            etPost.let { showKeyboard(it) }

            args.message?.let { etPost.setText(it) }
            ivImageContainer.loadImageUrl(args.image)
            comment.setOnClickListener {
                viewModel.sendEvent(SocialPostEditContract.Event.TrackEvent(SQDAnalyticsEvent.POST_EDIT_SOCIAL_POST))
                // The text is trimmed before sending, so "  hi \n" is sent as "hi". Each tap sends
                // both events, even when the text is unchanged.
                viewModel.sendEvent(SocialPostEditContract.Event.Edit(args.postId, etPost.text.trim().toString()))
            }
        }
    }

    private fun initObservers() {
        // Both flows are collected only while the view lifecycle is at least STARTED
        val stateFlow = viewModel.stateFlow
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {

                    // Success only hides the spinner, and Idle does nothing. Leaving the screen is
                    // driven by the EditSuccess effect, not by this state.
                    when (it.socialPostEditState) {
                        is SocialPostEditContract.SocialPostEditState.Idle -> {
                        }
                        is SocialPostEditContract.SocialPostEditState.Loading -> binding?.progress?.show()
                        is SocialPostEditContract.SocialPostEditState.Success -> {
                            binding?.progress?.hide()
                        }
                    }

                }
            }
        }

        val effects = viewModel.effects
        val effectOwner = viewLifecycleOwner
        effectOwner.lifecycleScope.launch {
            effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect {
                    when (it) {
                        is SocialPostEditContract.Effect.EditSuccess -> {
                            // The request key and the bundle key must match the listener on the
                            // details screen. The true flag asks that screen to reload the post.
                            setFragmentResult(
                                    "fragment_social_post_details",
                                    bundleOf("intent_refresh_social_post_details" to true)
                            )
                            activity?.onBackPressed()
                        }
                        is SocialPostEditContract.Effect.ShowError -> {
                            // The spinner is hidden here because the state collector hides it only
                            // on Success.
                            binding?.progress?.hide()
                            // The toast is anchored to the activity's content view, so no toast
                            // appears when the fragment has no activity.
                            activity?.findViewById<View>(android.R.id.content)?.let { view ->
                                SQDToast(view.context, view).setError(it.error).show()
                            }
                        }
                        is SocialPostEditContract.Effect.Navigate -> {
                            // A null navigation target is ignored.
                            it.navigation?.let { navigation -> Utils.navigateWithAnimation(findNavController(), navigation) }
                        }
                    }
                }
            }
        }

    }

}
