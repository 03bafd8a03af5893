/*
 * Shows the users who liked one social post in a list and lets the user open a liker's profile or
 * team. When the view is created, it reads postId from the navigation arguments, builds the
 * adapter and list, starts collecting the view model's state and effects, and then sends GetLikes.
 * State changes show or hide the progress indicator and fill the list. Effects show error toasts
 * or navigate. Taps on a row send user or team events back to the view model. The adapter exists
 * only between initView and onDestroyView.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.socialwall.SocialPostLikedByContract
import co.seldarel.squadr.presentation.custom.itemDecoration.SpaceDividerItemDecorationWithExcluded
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostLikedByBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialPostLikedByBinding
import co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel
import kotlinx.coroutines.launch
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialPostLikedByView :
    BaseView<FragmentSocialPostLikedByBinding, SocialPostLikedByStateViewModel>(R.layout.fragment_social_post_liked_by) {

    /**
     * The Success handler reaches this through ?., so a state that arrives after onDestroyView has
     * cleared it is ignored.
     */
    private var adapter: ListAdapter<SocialPostUserLikePresentationEntity, RecyclerViewHolder<SocialPostUserLikePresentationEntity>>? =
        null

    /**
     * Declared inner so that the ::ItemPostLikedByViewHolder constructor reference passed to
     * register is bound to this fragment. It binds the row view once and reuses that binding on
     * every bind.
     */
    inner class ItemPostLikedByViewHolder(view: View) :
        RecyclerViewHolder<SocialPostUserLikePresentationEntity>(view) {

        private val binding: ItemSocialPostLikedByBinding = ItemSocialPostLikedByBinding.bind(view)

        fun getBinding(): ItemSocialPostLikedByBinding {
            return binding
        }
    }

    override val viewModel: SocialPostLikedByStateViewModel by viewModel()

    private fun initObservers() {
        // State and effects each get their own launch because each collect suspends until
        // cancelled. repeatOnLifecycle stops collecting when the view drops below STARTED and
        // starts again on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    when (state.socialPostLikedBy) {
                        is SocialPostLikedByContract.SocialPostLikedByState.Idle -> {}
                        is SocialPostLikedByContract.SocialPostLikedByState.Loading -> binding?.progress?.show()
                        is SocialPostLikedByContract.SocialPostLikedByState.Success -> binding?.let {
                            it.progress.hide()
                            // Hides the progress indicator before handing the likes to the
                            // ListAdapter, which diffs them against the list it already shows.
                            adapter?.submitList(state.socialPostLikedBy.likes)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is SocialPostLikedByContract.Effect.ShowError -> {
                            // Loading ends here too, so the spinner is hidden. The toast is
                            // skipped when the fragment has no activity.
                            binding?.progress?.hide()
                            activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                                SQDToast(contentView.context, contentView)
                                    .setError(effect.error)
                                    .show()
                            }
                        }

                        is SocialPostLikedByContract.Effect.Navigate -> {
                            // Runs on the view's lifecycle scope, so it happens only while the
                            // view is at least STARTED.
                            Utils.navigateWithAnimation(findNavController(), effect.navigation)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        // Click listeners are set again on every bind, so a recycled holder always sends the id of
        // its current item.
        adapter = adapterOf<SocialPostUserLikePresentationEntity> {
            register(
                layoutResource = R.layout.item_social_post_liked_by,
                viewHolder = ::ItemPostLikedByViewHolder,
                onBindViewHolder = { holder, _, item ->
                    val binding = holder.getBinding()
                    binding.resourcesManager = viewModel.resourcesManager
                    binding.item = item

                    binding.userLayout.setOnClickListener {
                        // The user row and the user name text send the same event.
                        viewModel.sendEvent(SocialPostLikedByContract.Event.GoToUserView(item.id))
                    }

                    binding.userNameText.setOnClickListener {
                        viewModel.sendEvent(SocialPostLikedByContract.Event.GoToUserView(item.id))
                    }

                    binding.teamNameText.setOnClickListener {
                        // The team name uses item.teamId, not the liker's id.
                        viewModel.sendEvent(SocialPostLikedByContract.Event.GoToTeamView(item.teamId))
                    }
                }
            )
        }

        binding?.let {
            it.rvView.let { recyclerView ->
                val margin = Utils.convertDpToPixel(it.root.context, 14f).toInt()
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(
                    SpaceDividerItemDecorationWithExcluded(margin)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super keeps the fragment from holding it after the view is
        // gone. It is rebuilt when the view is next created.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navArgs delegate is only read at the GetLikes call below.
        val args: SocialPostLikedByViewArgs by navArgs()
        initView()
        initObservers()
        // Sent after the observers are launched, and again each time the view is recreated, so
        // returning to this screen requests the likes again.
        viewModel.sendEvent(SocialPostLikedByContract.Event.GetLikes(args.postId))
    }

}
