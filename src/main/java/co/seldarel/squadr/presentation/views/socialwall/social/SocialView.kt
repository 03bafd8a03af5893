/*
 * Shows a scrolling feed of social wall posts, driven by SocialStateViewModel. onViewCreated
 * builds the list adapter, wires up the RecyclerView, and then observes the view model's state and
 * navigation LiveData. handleState applies each SocialState, mostly by giving the adapter a fresh
 * copy of the post list and hiding the progress and refresh indicators. Scrolling down to the end
 * asks the view model for more posts, but only while canLoadMore is true; that flag turns true
 * again only when an UpdateSocialPosts state arrives. Clicks on rows in the inner view holder call
 * back into the same view model for likes, profiles, teams and post details.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.itemDecoration.DividerItemDecoration
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialPostBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialView : BaseView<FragmentSocialBinding, SocialStateViewModel>(R.layout.fragment_social),
    SwipeRefreshLayout.OnRefreshListener {

    override val viewModel: SocialStateViewModel by viewModel()

    /**
     * Nullable so onDestroyView can drop it, because the fragment instance can outlive its view;
     * initView builds a new adapter each time the view is created again.
     */
    private var adapter: ListAdapter<SocialWallPostPresentationEntity, RecyclerViewHolder<SocialWallPostPresentationEntity>>? =
        null

    /**
     * Paging gate: the scroll listener clears it before calling getSocialPosts, and only
     * UpdateSocialPosts sets it back to true, so an Error state leaves paging off until a later
     * update arrives.
     */
    private var canLoadMore: Boolean = true

    /**
     * Clears the adapter before the base class tears down the view; initView creates a new one on
     * the next onViewCreated.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        viewModel.reload(true)
    }

    /**
     * Runs each time the screen comes back to the foreground, not only at first creation, so the
     * badge is cleared and the view model refreshed every time.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.hideSocialWallBadge()
        viewModel.refresh()
    }

    /**
     * initView must run before observeViewModel, because handleState submits lists to the adapter,
     * and the adapter has to exist before any state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
        viewModel.onScreenViewed()
    }

    private fun observeViewModel() {
        viewModel.run {
            // Both observers are tied to the view lifecycle, so they stop with the view and are
            // not stacked up when the view is recreated.
            state.observe(viewLifecycleOwner, ::handleState)
            navigation.observe(viewLifecycleOwner, ::navigate)
        }
    }

    private fun navigate(animation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), animation)
    }


    /**
     * The LiveData value is nullable; null and any state not listed here fall into the empty else
     * branch.
     */
    private fun handleState(state: SocialState?) {
        when (state) {
            is SocialState.Loading -> binding?.progressBar?.show()
            is SocialState.HideLoading -> binding?.progressBar?.hide()
            is SocialState.Error -> {
                binding?.swipeRefreshLayout?.isRefreshing = false
                binding?.progressBar?.hide()
                // The toast is anchored to the activity's content view; if the fragment is
                // detached, activity is null and no toast is shown.
                activity?.findViewById<View?>(android.R.id.content)
                    ?.let {
                        SQDToast(it.context, it)
                            .setError(state.error)
                            .show()
                    }

            }
            is SocialState.UpdateSocialPosts -> {
                if (state.isRefreshing)
                    // toMutableList hands the adapter a new list instance, since ListAdapter
                    // ignores a submitList call that passes the same list reference it already
                    // holds.
                    adapter?.submitList(state.socialPosts.toMutableList()) {
                        // this is done after the new items will load, scroll to top
                        scrollToTop()
                    }
                else adapter?.submitList(state.socialPosts.toMutableList())
                // Paging is re-enabled only after a page of posts has actually been delivered.
                canLoadMore = true
                binding?.progressBar?.hide()
                binding?.swipeRefreshLayout?.isRefreshing = false
                (activity as? MainActivity)?.hideSocialWallBadge()
            }
            is SocialState.UpdateLike -> {
                adapter?.submitList(state.socialPosts.toMutableList())
                binding?.progressBar?.hide() ?: return
            }
            is SocialState.UpdateSocialPost -> {
                adapter?.submitList(state.socialPosts.toMutableList())
                binding?.progressBar?.hide() ?: return
            }
            else -> {
                //Empty
            }
        }

    }

    private fun initView() {
        val socialPostLayoutId = R.layout.item_social_post
        // The second diff lambda compares with ==, so a post whose id matches but which compares
        // unequal gets its row rebound, for example after its like state changes.
        adapter = adapterOf<SocialWallPostPresentationEntity> {
            // Posts are the same item when their ids match
            diff(
                { old, new -> old.id == new.id },
                { old, new -> old == new }
            )
            // Single item layout of the list
            register(
                layoutResource = socialPostLayoutId,
                // create your ViewHolder and return it
                viewHolder = { view: View -> ItemSocialPostViewHolder(view) },
                onBindViewHolder = { vh: ItemSocialPostViewHolder, position: Int, item: SocialWallPostPresentationEntity ->
                    vh.bind(item, position)
                }
            )
        }

        binding?.run {
            val drawable = ContextCompat.getDrawable(root.context, R.drawable.divider)
            this.setViewModel(this@SocialView.viewModel)
            recyclerView.adapter = adapter
            drawable?.let {
                // Insets the divider 24dp on both sides, converted to pixels for the screen
                // density; alpha 20 out of 255 keeps the line faint.
                val padding = Utils.convertDpToPixel(root.context, 24f).toInt()
                it.alpha = 20
                recyclerView.addItemDecoration(
                    DividerItemDecoration(it, padding, padding)
                )
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls (positive dy) can trigger loading the next page.
                    if (dy > 0) {
                        val visibleItemCount =
                            recyclerView.layoutManager?.let { return@let it.childCount }
                        val totalItemCount =
                            recyclerView.layoutManager?.let { return@let it.itemCount }
                        val pastVisibleItems =
                            (recyclerView.layoutManager as? LinearLayoutManager)?.let { return@let it.findFirstVisibleItemPosition() }
                        if (canLoadMore) {
                            if (visibleItemCount != null && pastVisibleItems != null && totalItemCount != null) {
                                // Example: 5 rows visible, first visible index 15 and 20 items in
                                // total gives 5 + 15 >= 20, so the last item is on screen and one
                                // request for the next page is made.
                                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                    canLoadMore = false
                                    this@SocialView.viewModel.getSocialPosts()
                                }
                            }
                        }
                    }
                }
            })
            swipeRefreshLayout.setOnRefreshListener(this@SocialView)
            // The header tint comes from the view model's resources manager, not from the layout.
            header.backgroundTintList =
                ColorStateList.valueOf(this@SocialView.viewModel.resourcesManager.headerColor)
        }
    }

    private fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    inner class ItemSocialPostViewHolder(itemView: View) :
        RecyclerViewHolder<SocialWallPostPresentationEntity>(itemView) {
        val binding: ItemSocialPostBinding = ItemSocialPostBinding.bind(itemView)

        /**
         * Every listener is assigned again on each bind, because recycled rows still hold the
         * previous post's listeners; position is the value at bind time and is passed on to
         * manageLike and openPost.
         */
        fun bind(socialPost: SocialWallPostPresentationEntity, position: Int) {
            val openUserListener = View.OnClickListener {
                viewModel.openUser(socialPost.sender.id)
            }
            binding.run {
                this.setResources(viewModel.resourcesManager)
                this.setPost(socialPost)
                timeText.text = socialPost.createdAt
                // A liked post gets the filled icon tinted with the accent color; an unliked one
                // clears the filter, which a recycled row may still carry from a liked post.
                val cf: PorterDuffColorFilter?
                if (socialPost.likes.isLikedByUser) {
                    badgeImage.setImageResource(R.drawable.ic_liked)
                    cf = PorterDuffColorFilter(
                        viewModel.resourcesManager.getAccentColor(),
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    badgeImage.setImageResource(R.drawable.ic_like)
                    cf = null
                }
                badgeImage.colorFilter = cf
                // Tapping the avatar or the body opens the sender's profile, while tapping the
                // date text opens the sender's team.
                coverImage.setOnClickListener(openUserListener)
                bodyText.setOnClickListener(openUserListener)
                dateText.setOnClickListener {
                    viewModel.openTeam(
                        socialPost.sender.teamId
                    )
                }
                // The listener removes itself on the first tap, so this row takes no more like
                // taps until it is rebound, for instance when an UpdateLike state resubmits the
                // list.
                container.setOnClickListener {
                    // To avoid multiple clicks
                    container.setOnClickListener(null)
                    viewModel.manageLike(socialPost.id, socialPost.likes.isLikedByUser, position)
                }
                likesText.setOnClickListener { viewModel.openLikesList(socialPost.id) }
                // The post's own root view: the binding's field named root is the likers row.
                getRoot().setOnClickListener {
                    viewModel.openPost(socialPost.id, position)
                }
            }
        }
    }
}
