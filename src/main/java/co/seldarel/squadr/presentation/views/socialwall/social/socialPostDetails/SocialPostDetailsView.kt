/*
 * Shows one social post with its comments in a single list, and lets the user like the post and
 * its comments, publish new comments and swipe their own comments away. The view model drives
 * everything through two LiveData streams: state values are routed by handleState into the list
 * adapter and progress bar, and navigation values go to the nav controller. The list is ordered as
 * post row, comment count row, then comment rows. The adapter and binding live only between
 * initView and onDestroyView. A submit flag blocks repeated publishes until a state that
 * re-enables it arrives.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.itemDecoration.SpaceDividerItemDecorationWithExcluded
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostDetailsBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialPostBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialPostDetailsCommentBinding
import co.seldarel.squadr.presentation.databinding.ItemSocialPostDetailsCommentCountBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.showKeyboard
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialPostDetailsView : Fragment(R.layout.fragment_social_post_details) {

    /**
     * Null outside the view's lifetime, so every use goes through a safe call and becomes a no-op
     * once the view is destroyed.
     */
    private var binding: FragmentSocialPostDetailsBinding? = null
    private var adapter: ListAdapter<SocialPostDetailsAdapterState, RecyclerViewHolder<SocialPostDetailsAdapterState>>? =
        null

    /**
     * Koin creates the view model lazily on first access; the getter below unwraps it so call
     * sites read like a plain property.
     */
    private val viewModelLazy: Lazy<SocialPostDetailsStateViewModel> = viewModel()
    private val viewModel get() = viewModelLazy.value

    /**
     * Holds the trimmed input text, kept in step by the text watcher and sent as-is on submit.
     */
    private var commentText: String = ""
    private var isInputCleared: Boolean = true

    // Blocks a second submit until the view model has answered the previous one
    private var isSubmitEnabled: Boolean = true

    inner class ItemPostViewHolder(view: View) : RecyclerViewHolder<SocialPostDetailsAdapterState.Post>(view) {
        val binding = ItemSocialPostBinding.bind(view)
    }

    inner class ItemCommentCountViewHolder(view: View) :
        RecyclerViewHolder<SocialPostDetailsAdapterState.CommentCount>(view) {
        val binding = ItemSocialPostDetailsCommentCountBinding.bind(view)
    }

    inner class ItemCommentViewHolder(view: View) :
        RecyclerViewHolder<SocialPostDetailsAdapterState.Comment>(view) {
        val binding = ItemSocialPostDetailsCommentBinding.bind(view)
    }

    /**
     * Both observers are tied to the view lifecycle, so updates stop at onDestroyView and are not
     * delivered to a dead binding.
     */
    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, this::handleState)
        viewModel.navigation.observe(viewLifecycleOwner, this::navigate)
    }

    private fun navigate(animation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), animation)
    }

    /**
     * Only the Error, AddSocialPostDetails, UpdateLike and UpdateCommentLike branches fall through
     * to re-enable submitting. Loading, both delete outcomes and unknown states return early and
     * leave the flag as it was.
     */
    private fun handleState(state: SocialPostDetailsState) {
        when (state) {
            is SocialPostDetailsState.Loading -> {
                binding?.progressBar?.show()
                return
            }
            is SocialPostDetailsState.Error -> {
                binding?.progressBar?.hide()
                // The toast is anchored to the activity's content view, not to this fragment's own
                // layout.
                activity?.findViewById<View>(android.R.id.content)?.let {
                    SQDToast(it.context, it).setError(state.error).show()
                }
            }
            is SocialPostDetailsState.AddSocialPostDetails -> {
                // A fresh copy is submitted so the adapter diffs against a list it owns. The input
                // is then emptied and focused, ready for the next comment.
                adapter?.submitList(state.postDetails.toMutableList())
                isInputCleared = true
                commentText = ""
                binding?.commentForm?.input?.text?.clear()
                binding?.commentForm?.input?.apply {
                    showKeyboard(this)
                }
                binding?.progressBar?.hide()
            }
            is SocialPostDetailsState.UpdateLike -> {
                adapter?.submitList(state.items)
                // Forces the post row at position 0 to rebind even if the diff finds it unchanged.
                // That rebind reinstalls the like listener that the row cleared when tapped.
                adapter?.notifyItemChanged(0)
                binding?.progressBar?.hide()
            }
            is SocialPostDetailsState.UpdateCommentLike -> {
                adapter?.submitList(state.items)
                // Same idea for the tapped comment: the position passed to manageCommentLike comes
                // back here and that row is rebound.
                adapter?.notifyItemChanged(state.commentPosition)
                binding?.progressBar?.hide()
            }
            is SocialPostDetailsState.DeletePostSuccess -> {
                // Hands the bundle to the wall screen under its result key, then leaves this
                // screen.
                setFragmentResult("fragment_social_wall", state.bundle)
                activity?.onBackPressed()
                return
            }
            is SocialPostDetailsState.DeletePostCommentSuccess -> {
                adapter?.let {
                    // Relies on the count row sitting at index 1, right after the post row at
                    // index 0. If state.commentId is null the handler returns at once, leaving the
                    // list and progress bar as they were.
                    it.currentList.toMutableList().let { list ->
                        (list[1] as SocialPostDetailsAdapterState.CommentCount).commentCount = state.commentId ?: return
                        it.submitList(list)
                        it.notifyItemChanged(1)
                    }
                }
                binding?.progressBar?.hide()
                return
            }
            else -> return
        }
        isSubmitEnabled = true
    }

    private fun initView(view: View) {
        // Three row types are registered, one each for the post, the comment count and each
        // comment. Each row wires its own clicks to view model calls.
        adapter = adapterOf<SocialPostDetailsAdapterState> {
            val vhPost = R.layout.item_social_post
            register(
                layoutResource = vhPost,
                viewHolder = { ItemPostViewHolder(it) },
                onBindViewHolder = { vh, _, data ->
                    vh.binding.apply {
                        // Shared by the cover image and body text, so a tap on either opens the
                        // sender's profile.
                        val onClickListener = View.OnClickListener {
                            viewModel.openUserProfile(data.post.sender.id)
                        }
                        setResources(viewModel.resourcesManager)
                        setPost(data.post)
                        timeText.apply {
                            // The post message goes into timeText. Linkify turns URLs, emails and
                            // phone numbers into spans, and the movement method makes those spans
                            // tappable inside the text view.
                            text = data.post.content.message
                            setLinkTextColor(viewModel.resourcesManager.getLinkColor())
                            Linkify.addLinks(this, Linkify.ALL)
                            movementMethod = BetterLinkMovementMethod.getInstance()
                        }
                        badgeImage.apply {
                            // A filled heart tinted with the primary colour marks a liked post.
                            // Otherwise the plain heart shows with its tint cleared, since
                            // recycled views may still carry the old filter.
                            if (data.post.likes.isLikedByUser) {
                                setImageResource(R.drawable.ic_heart_filled)
                                colorFilter = PorterDuffColorFilter(
                                    viewModel.resourcesManager.getPrimaryColor(),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            } else {
                                setImageResource(R.drawable.ic_heart)
                                colorFilter = null
                            }
                        }
                        coverImage.setOnClickListener(onClickListener)
                        bodyText.setOnClickListener(onClickListener)
                        dateText.setOnClickListener {
                            viewModel.openTeam(data.post.sender.teamId)
                        }
                        // The edit icon appears only for the user's own post that has a non-empty
                        // image.
                        if (!data.post.content.image.isNullOrEmpty() && viewModel.isOwnPost) {
                            iconImage.show()
                        }
                        avatar.setOnClickListener {
                            // Opens a full-screen viewer with the single post image. Nothing
                            // happens when the post has no image.
                            data.post.content.image?.let {
                                StfalconImageViewer.Builder(context, listOf(it)) { view, image ->
                                    view.loadImageUrl(image)
                                }.show()
                            }
                        }
                        container.setOnClickListener {
                            // Clears its own listener before calling manageLike, so further taps
                            // do nothing until the row is rebound by an UpdateLike state.
                            container.setOnClickListener(null)
                            viewModel.manageLike(data.post.id, data.post.likes.isLikedByUser)
                        }
                        root.setOnClickListener {
                            viewModel.openPostLikes(data.post.id)
                        }
                        iconImage.setOnClickListener {
                            viewModel.openEditPost()
                        }
                    }
                }
            )
            // In the first comparison, count rows match by contentEquals on their count. Comment
            // rows match whenever their like flag agrees, and any other pair uses equality. The
            // second comparison always uses equality.
            diff(
                { oldState, newState ->
                    when {
                        oldState is SocialPostDetailsAdapterState.CommentCount && newState is SocialPostDetailsAdapterState.CommentCount -> {
                            oldState.commentCount.contentEquals(newState.commentCount)
                        }
                        oldState is SocialPostDetailsAdapterState.Comment && newState is SocialPostDetailsAdapterState.Comment -> {
                            oldState.comment.likes.isLikedByUser == newState.comment.likes.isLikedByUser
                        }
                        else -> oldState == newState
                    }
                },
                { oldState, newState -> oldState == newState }
            )
            val vhCommentCount = R.layout.item_social_post_details_comment_count
            register(
                layoutResource = vhCommentCount,
                viewHolder = { ItemCommentCountViewHolder(it) },
                onBindViewHolder = { vh, _, data ->
                    vh.binding.apply {
                        setManager(viewModel.resourcesManager)
                        // Binds the resource manager and the count value to the count row's
                        // layout.
                        setCount(data.commentCount)
                    }
                }
            )
            val vhComment = R.layout.item_social_post_details_comment
            register(
                layoutResource = vhComment,
                viewHolder = { ItemCommentViewHolder(it) },
                onBindViewHolder = { vh, position, data ->
                    vh.binding.apply {
                        val onClickListener = View.OnClickListener {
                            viewModel.openUserProfile(data.comment.sender.id)
                        }
                        setManager(viewModel.resourcesManager)
                        comment = data.comment
                        avatar.loadImageUrl(data.comment.sender.image, fallbackResId = R.drawable.ic_user_placeholder)
                        // The comment body goes into timeText with the same link handling as the
                        // post message.
                        timeText.apply {
                            text = data.comment.content.content
                            setLinkTextColor(viewModel.resourcesManager.getLinkColor())
                            Linkify.addLinks(this, Linkify.ALL)
                            movementMethod = BetterLinkMovementMethod.getInstance()
                        }
                        with(icon) {
                            if (data.comment.likes.isLikedByUser) {
                                setImageResource(R.drawable.ic_heart_filled)
                                colorFilter = PorterDuffColorFilter(
                                    viewModel.resourcesManager.getPrimaryColor(),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            } else {
                                setImageResource(R.drawable.ic_heart)
                                colorFilter = null
                            }
                        }
                        // The last comment is drawn without a divider
                        adapter?.let {
                            // Compares the bound position with the current list size. For example,
                            // with five rows, position 4 hides the divider and positions 0 to 3
                            // show it.
                            it.currentList?.let { list ->
                                if (position == list.size - 1) divider.hide()
                                else divider.show()
                            }
                        }
                        avatar.setOnClickListener(onClickListener)
                        likesText.setOnClickListener(onClickListener)
                        replyText.setOnClickListener {
                            viewModel.openTeam(data.comment.sender.teamId)
                        }
                        container.setOnClickListener {
                            // Like the post row, the tapped comment disarms its own listener. The
                            // current like flag, count and row position are passed so the view
                            // model can report which row to rebind.
                            container.setOnClickListener(null)
                            viewModel.manageCommentLike(
                                data.comment.id,
                                data.comment.likes.isLikedByUser,
                                likeCount = data.comment.likes.count,
                                itemPosition = position
                            )
                        }
                    }
                }
            )
        }
        binding = FragmentSocialPostDetailsBinding.bind(view).apply {
            // A 24 dp gap converted to pixels for the current screen density; at density 2.0 that
            // is 48 px.
            val spacing = Utils.convertDpToPixel(root.context, 24f).toInt()
            viewModel = this@SocialPostDetailsView.viewModel
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpaceDividerItemDecorationWithExcluded(spacing, bottomExcluded = true))
            ItemTouchHelper(
                object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
                    // Only deletable comments can be swiped away
                    override fun getMovementFlags(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder
                    ): Int {
                        // Only comment rows whose bound comment is marked deletable return a swipe
                        // direction. The post row, the count row and other comments return 0 and
                        // cannot be swiped.
                        val swipeFlags = when (viewHolder) {
                            is ItemCommentViewHolder -> {
                                if (viewHolder.binding.comment?.isDeletable == true) {
                                    ItemTouchHelper.START
                                } else 0
                            }
                            else -> 0
                        }
                        return makeMovementFlags(
                            0,
                            swipeFlags
                        )
                    }

                    // Dragging is not used; returning false rejects every move.
                    override fun onMove(
                        recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
                    ): Boolean = false

                    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                        adapter?.let {
                            // The row is removed from the list at once so it slides away, and the
                            // popup then asks for confirmation.
                            val position = viewHolder.bindingAdapterPosition
                            val list = it.currentList.toMutableList()
                            val deletedComment = list[position]
                            val data = SQRPopupData(
                                type = SQRPopupType.CONTENT_WITH_TWO_BUTTONS,
                                content = this@SocialPostDetailsView.viewModel.resourcesManager.getString(
                                    R.string.social_delete_comment_message
                                ),
                                button2Text = getString(R.string.settings_delete_alert_button_cancel),
                                button1Text = getString(R.string.delete)
                            )
                            // This same list instance becomes the adapter's current list, which is
                            // why the cancel path can put the comment back into it directly.
                            list.remove(deletedComment)
                            it.submitList(list)
                            SQRPopup(
                                viewHolder.itemView.context,
                                layoutInflater,
                                this@SocialPostDetailsView.viewModel.resourcesManager
                            ).also { popup ->
                                popup.bind(data)
                                popup.setListener(object : SQRPopupListener {
                                    override fun onFormSubmitted(formText: String) {
                                        popup.dialog.dismiss()
                                        // On confirm, the removed comment goes to the view model;
                                        // the result arrives as DeletePostCommentSuccess, which
                                        // updates the count row.
                                        this@SocialPostDetailsView.viewModel.deleteComment(deletedComment)
                                    }

                                    override fun onDismissed() {
                                        popup.dialog.dismiss()
                                        // On cancel, the comment is reinserted at its old position
                                        // in the shared list and the adapter is told about that
                                        // one insertion.
                                        list.add(position, deletedComment)
                                        adapter?.notifyItemInserted(position)
                                    }
                                })
                                popup.show()
                            }
                        }
                    }
                }
            ).attachToRecyclerView(recyclerView)
            commentForm.input.let {
                // The input grows to at most eight lines before it scrolls.
                it.maxLines = 8
                it.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Trims on every change, e.g. "  hi \n" is stored as "hi".
                        text?.let { it ->
                            commentText = it.trim().toString()
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {
                    }
                })
            }
            // The send icon is tinted with the theme's send colour and publishes the current
            // comment on tap.
            ivProfile.setColorFilter(
                this@SocialPostDetailsView.viewModel.resourcesManager.getSendIconColor(),
                PorterDuff.Mode.MULTIPLY
            )
            ivProfile.setOnClickListener { submitComment(it) }
        }
    }

    private fun submitComment(view: View) {
        // The flag is cleared before publishing, so taps made while the request is pending do
        // nothing until handleState re-enables it.
        if (isSubmitEnabled) {
            isSubmitEnabled = false
            viewModel.publishComment(commentText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so results set by other screens are received when this fragment
        // comes back. Missing keys read as false. When both flags are set, the reload runs before
        // the delete.
        setFragmentResultListener("fragment_social_post_details") { _, bundle ->
            val isRefreshNeeded = bundle.getBoolean("intent_refresh_social_post_details")
            val isDeleteNeeded = bundle.getBoolean("intent_delete_social_post_details")
            if (isRefreshNeeded) {
                // Reloads the same post, using the id from this screen's navigation arguments.
                val args: SocialPostDetailsViewArgs by navArgs()
                viewModel.showPostDetails(args.socialPostId)
            }
            if (isDeleteNeeded) { viewModel.deletePost() }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so both references are dropped here; later state
        // updates then do nothing.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: SocialPostDetailsViewArgs by navArgs()
        // The adapter and binding are built before observing, so no state reaches handleState
        // before they exist. The post is then requested by its id.
        initView(view)
        observeViewModel()
        viewModel.showPostDetails(args.socialPostId)
    }
}
