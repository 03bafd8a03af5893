/*
 * Shows a swipeable onboarding carousel whose pages come from a state view model, and logs paging
 * and exits as analytics events. On view creation it builds the adapter and pager, starts
 * collecting state and effects, and then sends three events in order: track the view, pass the
 * navigation flag, and request the onboarding list. State updates drive the progress bar and fill
 * the pager, and effects switch activity, show an error toast or navigate. A page-change callback
 * keeps currentPosition and swaps Next for Done on the last page, while Done and the leave arrow
 * both send the same navigation event after different tracking events.
 */
package co.seldarel.squadr.presentation.views.auth.register

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.auth.OnBoardingDiscoverContract
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingDiscoverBinding
import co.seldarel.squadr.presentation.databinding.ItemOnboardingInfoBinding
import co.seldarel.squadr.presentation.entities.auth.OnBoardingDiscoverPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.views.auth.AuthActivity
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingDiscoverView :
    BaseView<FragmentOnboardingDiscoverBinding, OnBoardingDiscoverStateViewModel>(
        layoutResId = R.layout.fragment_onboarding_discover
    ) {

    override val viewModel: OnBoardingDiscoverStateViewModel by viewModel()

    /**
     * Nullable so it can be dropped in onDestroyView; handleState skips submitList while it is
     * null.
     */
    private var adapter: ListAdapter<OnBoardingDiscoverPresentationEntity, RecyclerViewHolder<OnBoardingDiscoverPresentationEntity>>? =
        null
    /**
     * Index of the last selected page, starting at 0; the next selection is compared with it to
     * choose the previous-page or next-page analytics event.
     */
    private var currentPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args by navArgs<OnBoardingDiscoverViewArgs>()
        // Runs before the observers start, so the adapter and pager exist before any state is
        // handled.
        initView()
        initObservers()
        viewModel.sendEvent(OnBoardingDiscoverContract.Event.TrackView)
        viewModel.sendEvent(
            OnBoardingDiscoverContract.Event.SetUserAlreadyConnected(
                userAlreadyConnected = args.userAlreadyConnected
            )
        )
        // Sent after SetUserAlreadyConnected, so the flag is already in the view model when
        // loading begins.
        viewModel.sendEvent(OnBoardingDiscoverContract.Event.GetOnBoarding)
    }

    private fun initObservers() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
        // stops with it, so binding is not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect {
                handleState(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.collect {
                handleEffect(it)
            }
        }
    }

    private fun initView() {
        adapter = adapterOf<OnBoardingDiscoverPresentationEntity> {
            // One view type; each bind sets the data-binding variables, then the description text,
            // so Linkify can turn URLs, emails and phone numbers in it into spans that
            // BetterLinkMovementMethod makes clickable.
            register(
                layoutResource = R.layout.item_onboarding_info,
                viewHolder = this@OnBoardingDiscoverView::OnBoardingDiscoverViewHolder,
                onBindViewHolder = { vh, _, item ->
                    val binding = vh.binding
                    binding.resourcesManager = viewModel.resourcesManager
                    binding.item = item
                    binding.description.text = item.description
                    binding.description.setLinkTextColor(viewModel.resourcesManager.getLinkColor())
                    Linkify.addLinks(binding.description, Linkify.ALL)
                    binding.description.movementMethod = BetterLinkMovementMethod.getInstance()
                }
            )
        }
        binding?.run {
            dotsIndicator.dotsColor = viewModel.resourcesManager.getPrimaryColor()
            dotsIndicator.selectedDotColor = viewModel.resourcesManager.getPrimaryColor()
            viewPager.adapter = adapter
            registerPageCallback@ viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Index of the final page, e.g. 4 items give 3; with no adapter it falls back
                    // to 0, and an empty list gives -1, matching no page.
                    val lastPosition = viewPager.adapter?.itemCount?.minus(1) ?: 0
                    when {
                        // Only a move to a lower index counts as previous; equal or higher
                        // positions log a next-page event.
                        currentPosition > position ->
                            viewModel.sendEvent(
                                OnBoardingDiscoverContract.Event.TrackEvent(
                                    event = SQDAnalyticsEvent.POST_ON_BOARDING_PREVIOUS_PAGE
                                )
                            )
                        else ->
                            viewModel.sendEvent(
                                OnBoardingDiscoverContract.Event.TrackEvent(
                                    event = SQDAnalyticsEvent.POST_ON_BOARDING_NEXT_PAGE
                                )
                            )
                    }
                    // Updated after the comparison above, so the next selection is compared with
                    // this page.
                    currentPosition = position
                    // The done button replaces the next button on the last page
                    when (position) {
                        lastPosition -> {
                            buttonNext.hide()
                            buttonDone.show()
                        }
                        else -> {
                            buttonNext.show()
                            buttonDone.hide()
                        }
                    }
                }
            })
            arrowImage.setOnClickListener { onLeaveClick(it) }
            buttonNext.setOnClickListener { onNextClick(it) }
            buttonDone.setOnClickListener { onDoneClick(it) }
        }
    }

    private fun handleState(state: OnBoardingDiscoverContract.State) {
        binding?.run {
            when (val onBoardingState = state.onBoardingState) {
                is OnBoardingDiscoverContract.OnBoardingState.Idle -> progressBar.hide()
                is OnBoardingDiscoverContract.OnBoardingState.Loading -> progressBar.show()
                is OnBoardingDiscoverContract.OnBoardingState.Success -> {
                    // Counted here so a single-page list can be handled below.
                    val onBoardingDiscoverCount = onBoardingState.discover.count()
                    progressBar.hide()
                    adapter?.submitList(onBoardingState.discover)
                    // Attached after the list is submitted, so the indicator follows the pager's
                    // pages.
                    dotsIndicator.setViewPager2(viewPager)
                    // With exactly one page, Done replaces Next at once instead of waiting for a
                    // page change; every other count leaves the buttons to the page callback.
                    when (onBoardingDiscoverCount) {
                        1 -> {
                            buttonNext.hide()
                            buttonDone.show()
                        }
                    }
                }
            }
        }
    }

    private fun handleEffect(effect: OnBoardingDiscoverContract.Effect) {
        when (effect) {
            // The cast yields null when the host is not an AuthActivity, and then nothing happens.
            OnBoardingDiscoverContract.Effect.GoToMainActivity -> (activity as? AuthActivity)?.goToMain()
            is OnBoardingDiscoverContract.Effect.ShowError -> {
                // An error ends loading, so the spinner is hidden before the toast.
                binding?.progressBar?.hide()
                // The toast is anchored to the activity's content root; if the fragment has no
                // activity, the effect is dropped.
                val parent = activity?.findViewById<View>(android.R.id.content) ?: return
                SQDToast(parent.context, parent).setError(effect.error).show()
            }
            is OnBoardingDiscoverContract.Effect.Navigate -> Utils.navigateWithAnimation(findNavController(), effect.navigation)
        }
    }

    private fun onLeaveClick(view: View) {
        viewModel.sendEvent(
            event = OnBoardingDiscoverContract.Event.TrackEvent(
                event = SQDAnalyticsEvent.POST_ON_BOARDING_LEAVE
            )
        )
        viewModel.sendEvent(OnBoardingDiscoverContract.Event.GoToOnBoardingPhotoView)
    }

    private fun onNextClick(view: View) {
        binding?.viewPager?.apply {
            // Scrolls one page forward with animation; the page callback then logs a next-page
            // event and updates the buttons.
            setCurrentItem(currentItem + 1, true)
        }
    }

    private fun onDoneClick(view: View) {
        viewModel.sendEvent(
            event = OnBoardingDiscoverContract.Event.TrackEvent(
                event = SQDAnalyticsEvent.POST_ON_BOARDING_FINISH
            )
        )
        viewModel.sendEvent(OnBoardingDiscoverContract.Event.GoToOnBoardingPhotoView)
    }

    override fun onDestroyView() {
        // Releases the adapter with the view; initView builds a new one on the next onViewCreated.
        adapter = null
        super.onDestroyView()
    }

    /**
     * Inner so the adapter can build it through a bound constructor reference; it binds the item
     * layout once per holder, and onBindViewHolder reuses that binding.
     */
    inner class OnBoardingDiscoverViewHolder(view: View) :
        RecyclerViewHolder<OnBoardingDiscoverPresentationEntity>(view) {
        val binding: ItemOnboardingInfoBinding = ItemOnboardingInfoBinding.bind(view)
    }
}
