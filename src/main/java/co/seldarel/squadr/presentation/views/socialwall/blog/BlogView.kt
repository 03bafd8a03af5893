/*
 * Lists blog articles with pull to refresh and opens an article on tap through the view model's
 * navigation events. The adapter is created in onViewCreated and dropped in onDestroyView, so it
 * lives as long as the view and is reached through a nullable reference. Each state from the view
 * model shows or hides the progress bar. Error and update states also stop the refresh spinner,
 * then either show an error toast or submit the posts.
 */
package co.seldarel.squadr.presentation.views.socialwall.blog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentBlogBinding
import co.seldarel.squadr.presentation.databinding.ItemBlogBinding
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The blog page of the social wall: its articles, newest first, with pull to refresh; a tap opens
 * the article.
 */
class BlogView : BaseView<FragmentBlogBinding, BlogStateViewModel>(R.layout.fragment_blog),
    SwipeRefreshLayout.OnRefreshListener {

    override val viewModel: BlogStateViewModel by viewModel()

    /**
     * This is nullable so it can be cleared with the view. It holds a value only between
     * onViewCreated and onDestroyView.
     */
    private var adapter: ListAdapter<BlogPresentationEntity, RecyclerViewHolder<BlogPresentationEntity>>? = null

    inner class ItemBlogViewHolder(view: View) : RecyclerViewHolder<BlogPresentationEntity>(view) {
        val binding: ItemBlogBinding = ItemBlogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = adapterOf<BlogPresentationEntity> {
            // Rows match by id and are redrawn only when the whole entity differs. For example, an
            // edited post with the same id gives a change, not a removal and an insertion.
            diff({ old, new -> old.id == new.id }, { old, new -> old == new })
            register(
                layoutResource = R.layout.item_blog,
                viewHolder = { ItemBlogViewHolder(it) },
                onBindViewHolder = { vh: ItemBlogViewHolder, _: Int, post: BlogPresentationEntity ->
                    vh.binding.viewModel = viewModel
                    vh.binding.blogPost = post
                    vh.binding.root.setOnClickListener { viewModel.navigateToPost(post) }
                }
            )
        }
        binding?.run {
            recyclerView.adapter = adapter
            // The fragment itself is the refresh listener, so pulling down calls onRefresh.
            swipeRefreshLayout.setOnRefreshListener(this@BlogView)
        }
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.navigation.observe(viewLifecycleOwner) { Utils.navigateWithAnimation(findNavController(), it) }
        // Called only after both observers are set.
        viewModel.onScreenShown()
    }

    private fun handleState(state: BlogState) {
        when (state) {
            is BlogState.Loading -> binding?.progressBar?.show()
            is BlogState.Error -> {
                binding?.progressBar?.hide()
                // The spinner is stopped on both error and update; otherwise it would keep
                // spinning after a pull.
                binding?.swipeRefreshLayout?.isRefreshing = false
                activity?.findViewById<View>(android.R.id.content)?.let {
                    SQDToast(it.context, it).setError(state.error).show()
                }
            }
            is BlogState.UpdateBlogPosts -> {
                // A fresh copy, as the view model keeps adding to the same list.
                adapter?.submitList(state.blogPosts.toList())
                binding?.progressBar?.hide()
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onRefresh() {
        // Pull to refresh passes true, and the view model decides what that flag changes.
        viewModel.refreshPosts(true)
    }

    override fun onDestroyView() {
        // The adapter is dropped before the view goes so that it, and the holders it creates, do
        // not outlive the view.
        adapter = null
        super.onDestroyView()
    }
}
