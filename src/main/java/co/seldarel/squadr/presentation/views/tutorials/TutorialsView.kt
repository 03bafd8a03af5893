/*
 * Shows a dialog that pages through tutorial entries in a ViewPager2, with a dots indicator and a
 * next/close button. The view creates the adapter first, then starts collecting the view model's
 * state and effects. Only after that does it send events to track the view and load tutorials.
 * State updates drive the progress bar, the page list, the indicator and the button title. Effects
 * either close the screen or show an error toast over the activity's content view. Each page
 * change sends a GetButtonTitle event, and the view model answers with a SetButtonTitle state.
 */
package co.seldarel.squadr.presentation.views.tutorials

import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseDialogView
import co.seldarel.squadr.presentation.contracts.tutorials.TutorialsContract
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentTutorialsBinding
import co.seldarel.squadr.presentation.databinding.ItemTutorialBinding
import co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.setWidthPercent
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialsView : BaseDialogView<FragmentTutorialsBinding, TutorialsStateViewModel>(
    R.layout.fragment_tutorials
) {

    override val viewModel: TutorialsStateViewModel by viewModel()
    /**
     * Created in initView and cleared in onDestroyView. Every use goes through a safe call, so a
     * state arriving after teardown does nothing.
     */
    private var adapter: ListAdapter<TutorialPresentationEntity, RecyclerViewHolder<TutorialPresentationEntity>>? =
        null

    override fun onDestroyView() {
        // Dropped before the base teardown so the fragment keeps no adapter after its view is
        // gone.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first, because the Success branch in initObservers submits its list
        // to the adapter and skips it while it is null.
        initView()
        initObservers()
        viewModel.sendEvent(TutorialsContract.Event.TrackView)
        // Sent after the observers are set up so that the Loading and Success states reach the
        // collectors. The fragment arguments, which may be null, are passed through as they are.
        viewModel.sendEvent(TutorialsContract.Event.GetTutorials(arguments))
    }

    private fun initObservers() {
        // Collection only runs while the lifecycle is at least STARTED and is suspended below
        // that.
        lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { state ->
                binding?.apply {
                    when (val tutorialsState = state.tutorialsState) {
                        is TutorialsContract.TutorialsState.Idle -> {
                            progressBar.hide()
                        }
                        is TutorialsContract.TutorialsState.Loading -> {
                            progressBar.show()
                        }
                        is TutorialsContract.TutorialsState.Success -> {
                            progressBar.hide()

                            adapter?.submitList(tutorialsState.tutorials)

                            // With one tutorial the dots are hidden; with three they are attached
                            // to the pager, which has the same three pages.
                            if (tutorialsState.tutorials.size > 1) {
                                dotsIndicator.setViewPager2(viewPager)
                            } else {
                                dotsIndicator.hide()
                            }
                        }
                        is TutorialsContract.TutorialsState.SetButtonTitle -> {
                            binding?.nextButton?.setText(tutorialsState.title)
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is TutorialsContract.Effect.Close -> {
                        activity?.onBackPressed()
                    }
                    is TutorialsContract.Effect.ShowError -> {
                        // An error can arrive while the Loading state still shows the spinner, so
                        // it is hidden here.
                        binding?.progressBar?.hide()

                        activity?.apply {
                            // The toast is attached to the activity's content root. If there is no
                            // activity or no such view, no toast is shown.
                            findViewById<View>(android.R.id.content)?.apply {
                                SQDToast(context, this)
                                    .setError(effect.error)
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        adapter = adapterOf<TutorialPresentationEntity> {
            register(
                layoutResource = R.layout.item_tutorial,
                viewHolder = ::TutorialViewHolder,
                onBindViewHolder = { holder, _, data ->
                    holder.binding.setTutorialsViewModel(viewModel)
                    holder.binding.setTutorialEntity(data)
                    holder.binding.titleText.text = data.description
                    holder.binding.titleText.setLinkTextColor(viewModel.resourcesManager.getLinkColor())
                    Linkify.addLinks(holder.binding.titleText, Linkify.ALL)
                    holder.binding.titleText.movementMethod = BetterLinkMovementMethod.getInstance()
                    holder.binding.executePendingBindings()
                }
            )
        }

        binding?.apply {
            // SQUARE gets the square background. Every other shape value falls back to the rounded
            // one.
            val shape = if (viewModel.resourcesManager.getShape() == SQDShape.SQUARE) {
                R.drawable.background_square
            } else {
                R.drawable.background_rounded
            }

            root.setBackgroundResource(shape)
            closeButton.setOnClickListener {
                viewModel.sendEvent(TutorialsContract.Event.Close)
            }
            viewPager.adapter = adapter
            // Each selected position is sent to the view model, which replies through the
            // SetButtonTitle state.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    viewModel.sendEvent(TutorialsContract.Event.GetButtonTitle(position))
                }
            })
            dotsIndicator.dotsColor = viewModel.resourcesManager.mainColor()
            dotsIndicator.selectedDotColor = viewModel.resourcesManager.mainColor()
            nextButton.setOnClickListener {
                // On the last page the button closes the tutorial, otherwise it moves to the next page
                if (viewPager.currentItem == (adapter?.itemCount ?: 0) - 1) {
                    activity?.onBackPressed()
                } else {
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                }
            }
        }

        // A transparent window lets the square or rounded root background define the dialog's
        // visible shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Sizes the dialog to 90 percent of the available width.
        setWidthPercent(90)
    }

    inner class TutorialViewHolder(view: View) :
        RecyclerViewHolder<TutorialPresentationEntity>(view) {
        /**
         * Binding for the item_tutorial layout that the adapter registration inflates. It is used
         * in onBindViewHolder to set each page's data.
         */
        val binding = ItemTutorialBinding.bind(view)
    }
}
