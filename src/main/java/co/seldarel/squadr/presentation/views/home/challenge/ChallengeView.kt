/*
 * Shows a challenge that the view model loads, in a fragment. On view creation it builds the
 * statistics list, starts collecting state and effects, and then sends a tracking event and a load
 * event. A Success state fills in the tagline, the description with clickable links, the
 * statistics list and a deletion notice. Each section is shown only when its data is present. An
 * error effect hides the progress bar and shows a toast over the activity's content view.
 */
package co.seldarel.squadr.presentation.views.home.challenge

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.applySpan
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.challenge.ChallengeContract
import co.seldarel.squadr.presentation.custom.itemDecoration.SpaceDividerItemDecorationWithExcluded
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentChallengeBinding
import co.seldarel.squadr.presentation.databinding.ItemChallengeOverNumbersBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapterFactory
import me.ibrahimyilmaz.kiel.core.AdapterBuilder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.ibrahimyilmaz.kiel.core.ViewHolderFactory
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeView :
    BaseView<FragmentChallengeBinding, ChallengeStateViewModel>(R.layout.fragment_challenge) {

    /**
     * Resolved lazily through the Koin viewModel delegate on first access.
     */
    override val viewModel: ChallengeStateViewModel by viewModel()

    /**
     * Assigned in setupRecyclerView, which runs before the observers start, because the Success
     * branch submits to it.
     */
    private lateinit var numbersAdapter: ListAdapter<String, RecyclerViewHolder<String>>

    private fun createNumbersAdapter(): ListAdapter<String, RecyclerViewHolder<String>> {
        val builder = AdapterBuilder<String>()
        val layoutResource = R.layout.item_challenge_over_numbers
        // Registers the view holder factory, the layout for String items and their binder
        builder.f(layoutResource, ViewHolderFactory { view -> NumbersViewHolder(view) })
        builder.d(String::class.java, layoutResource)
        builder.e(String::class.java) { viewHolder, _, item ->
            (viewHolder as NumbersViewHolder).binding.apply {
                // Taken from the view model set on the fragment binding; this stays null if the
                // binding or its view model is not set.
                this.resourcesManager = this@ChallengeView.binding?.viewModel?.resourcesManager
                this.number = item
            }
        }
        // The built adapter is cast unchecked, so a different adapter type would fail here with
        // ClassCastException.
        return builder.a(RecyclerViewAdapterFactory()) as ListAdapter<String, RecyclerViewHolder<String>>
    }

    private fun initObservers() {
        // launchWhenStarted pauses collection while the fragment is below STARTED and resumes it
        // without restarting the flow.
        lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.collect { state ->
                binding?.run {
                    // Binding the state to a val lets each branch smart-cast it, so Success can
                    // read challenge.
                    when (val challengeState = state.challengeState) {
                        is ChallengeContract.ChallengeState.Idle -> progressBar.hide()
                        is ChallengeContract.ChallengeState.Loading -> progressBar.show()
                        is ChallengeContract.ChallengeState.Success -> {
                            progressBar.hide()
                            val challenge = challengeState.challenge
                            this.challenge = challenge
                            // An optional section gets its text and becomes visible only when its
                            // field is neither null nor empty.
                            if (!challenge.tagline.isNullOrEmpty()) {
                                textTagline.text = challenge.tagline
                                textTagline.show()
                            }
                            if (!challenge.description.isNullOrEmpty()) {
                                textDescription.run {
                                    text = challenge.description
                                    setLinkTextColor(this@ChallengeView.viewModel.resourcesManager.getLinkColor())
                                    // Linkify scans the text that is already set and adds URL,
                                    // email and phone spans. The text must be set before this
                                    // call, and the link colour is set first so the spans use it.
                                    Linkify.addLinks(this, Linkify.ALL)
                                    // Without a movement method, taps on the link spans would not
                                    // be handled.
                                    movementMethod = BetterLinkMovementMethod.getInstance()
                                    show()
                                }

                            }
                            if (challenge.statistics.isNotEmpty()) {
                                textNumbers.show()
                                // ListAdapter diffs this list against the one it currently holds
                                // and updates only the rows that changed.
                                numbersAdapter.submitList(challenge.statistics)
                            }
                            if (!challenge.deletionDate.isNullOrEmpty()) {
                                textDeletion.text = challenge.deletionDate
                                // Bold styling is applied only when deletionDateBold is non-null; the
                                // text is still shown without it.
                                challenge.deletionDateBold?.let {
                                    textDeletion.apply {
                                        applySpan(StyleSpan(Typeface.BOLD), it)
                                    }
                                }
                                containerDeletion.show()
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // Effects are collected in a separate coroutine from state, and only ShowError is
            // handled.
            viewModel.effects.collect { effects ->
                when (effects) {
                    is ChallengeContract.Effect.ShowError -> {
                        binding?.progressBar?.hide()
                        // When the fragment has no activity, the lookup yields null and no toast
                        // is shown.
                        activity?.findViewById<View>(android.R.id.content)?.let {
                            SQDToast(it.context, it)
                                .setError(effects.error)
                                .show()
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding?.run {
            numbersAdapter = createNumbersAdapter()
            recyclerViewNumbers.adapter = numbersAdapter
            // The 8 dp gap is converted to pixels and truncated, so at density 2.0 it becomes 16
            // px.
            recyclerViewNumbers.addItemDecoration(
                SpaceDividerItemDecorationWithExcluded(
                    Utils.convertDpToPixel(
                        root.context,
                        8f
                    ).toInt(), bottomExcluded = true
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers run, because a Success state submits to it.
        setupRecyclerView()
        initObservers()
        viewModel.sendEvent(ChallengeContract.Event.TrackView)
        // TrackView is queued before GetChallenge. Both are sent again each time the view is
        // recreated.
        viewModel.sendEvent(ChallengeContract.Event.GetChallenge)
    }

    /**
     * Binds the item view once per holder so the binder can set its number and resources manager.
     */
    inner class NumbersViewHolder(view: View) : RecyclerViewHolder<String>(view) {
        val binding: ItemChallengeOverNumbersBinding = ItemChallengeOverNumbersBinding.bind(view)
    }
}
