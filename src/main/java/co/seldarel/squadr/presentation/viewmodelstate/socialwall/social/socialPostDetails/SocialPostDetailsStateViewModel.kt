/*
 * Runs a social post detail screen: it loads one post through SocialWallUseCase, maps it for
 * display and rebuilds a row list of the post, a comment-count row and one row per comment, then
 * publishes that list through state. Comment deletion and post or comment likes hand their
 * returned post back to updatePostDetails. Publishing a comment reloads the post, and deleting the
 * post emits DeletePostSuccess. showPostDetails has to run first, because it stores the postId
 * that most later calls need; without it they return silently. Failures become an Error state and
 * are logged, and screen changes are posted to navigation.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.BottomSheetModalOptions
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.collectFlowWithCompletion
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.GlobalActionNavDirections
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity
import co.seldarel.squadr.presentation.mappers.socialwall.mapSocialWallPost
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails.SocialPostDetailsAdapterState
import co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails.SocialPostDetailsViewDirections
import kotlinx.coroutines.launch

class SocialPostDetailsStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Last mapped post, used for the bottom sheet arguments; until a load succeeds it is null, so
     * showPostOptions passes null id, message and image.
     */
    private var postDetails: SocialWallPostPresentationEntity? = null
    /**
     * Set on every load, and read by the delete, comment and comment-like calls, which do nothing
     * while it is null.
     */
    private var postId: String? = null
    /**
     * Recomputed on every update from the post sender, and read by showPostOptions to choose the
     * menu entries.
     */
    private var ownPost: Boolean = false
    /**
     * The same list instance goes into every AddSocialPostDetails state, so a later clear or
     * refill also changes the list that an earlier state holds.
     */
    private val adapterStates = mutableListOf<SocialPostDetailsAdapterState>()

    private val mutableState = MutableLiveData<SocialPostDetailsState>()
    val state: LiveData<SocialPostDetailsState> = mutableState

    /**
     * Target for navigation requests, exposed read-only as navigation.
     */
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    val isOwnPost: Boolean
        get() = ownPost

    /**
     * Entry point for the screen, which tracks the view once per call and then loads.
     */
    fun showPostDetails(postId: String) {
        analyticsUseCase.trackView(SQDAnalyticsView.SOCIAL_WALL_DETAILS)
        getSocialPostDetails(postId)
    }

    private fun getSocialPostDetails(postId: String) {
        this.postId = postId
        // Rows are emptied before the request and refilled only when a post arrives, so
        // openEditPost finds no Post row in between.
        adapterStates.clear()
        // Also runs on the reload after publishComment, so that event is tracked again each time a
        // comment is published.
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_POST)
        viewModelScope.launch {
            collectFlowWithCompletion(
                socialWallUseCase.getSocialPost(postId),
                { mutableState.postValue(SocialPostDetailsState.Loading) },
                { updatePostDetails(it) },
                { exception ->
                    mutableState.postValue(SocialPostDetailsState.Error((exception as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(exception)
                },
                {}
            )
        }
    }

    /**
     * Builds the rows in a fixed order, for example a post with 3 comments gives Post,
     * CommentCount, then 3 Comment rows for 5 in total, and a post with no comments gives 2 rows,
     * with the plural string picked for quantity 0.
     */
    private fun updatePostDetails(socialPostDomain: SocialWallPostDomainEntity) {
        val socialPost = socialPostDomain.mapSocialWallPost(resourcesManager)
        val commentCount = resourcesManager.getQuantityString(R.plurals.social_post_comments_count, socialPost.comments.size, socialPost.comments.size)

        postDetails = socialPost
        // Ownership is checked against the sender id on every refresh.
        ownPost = userUseCase.isCurrentUser(socialPost.sender.id)
        adapterStates.clear()
        adapterStates.add(SocialPostDetailsAdapterState.Post(socialPost))
        adapterStates.add(SocialPostDetailsAdapterState.CommentCount(commentCount))
        if (socialPost.comments.isNotEmpty())
            adapterStates.addAll(socialPost.comments.map { SocialPostDetailsAdapterState.Comment(it) })
        mutableState.postValue(SocialPostDetailsState.AddSocialPostDetails(adapterStates))
    }

    /**
     * Only Comment rows can be deleted, and other row types are ignored; the post returned by the
     * delete call replaces every row.
     */
    fun deleteComment(adapterState: SocialPostDetailsAdapterState) {
        if (adapterState !is SocialPostDetailsAdapterState.Comment) return
        val postId = this.postId ?: return

        analyticsUseCase.trackEvent(SQDAnalyticsEvent.DELETE_SOCIAL_WALL_POST_COMMENT)
        viewModelScope.launch {
            collectFlowWithCompletion(
                socialWallUseCase.deleteComment(
                    postId,
                    adapterState.comment.id
                ),
                { mutableState.postValue(SocialPostDetailsState.Loading) },
                { updatePostDetails(it) },
                { exception ->
                    mutableState.postValue(SocialPostDetailsState.Error((exception as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(exception)
                },
                {}
            )
        }
    }

    /**
     * Success does not touch the rows; it only emits DeletePostSuccess, whose bundle has the
     * refresh flag set to true for whoever handles that state.
     */
    fun deletePost() {
        val postId = this.postId ?: return
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.DELETE_SOCIAL_WALL_POST)
        viewModelScope.launch {
            collectFlowWithCompletion(
                socialWallUseCase.deletePost(postId),
                { mutableState.postValue(SocialPostDetailsState.Loading) },
                {
                    val extras = bundleOf(
                        "intent_refresh_social_wall" to true
                    )

                    mutableState.postValue(SocialPostDetailsState.DeletePostSuccess(extras))
                },
                { exception ->
                    mutableState.postValue(SocialPostDetailsState.Error((exception as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(exception)
                },
                {}
            )
        }
    }

    /**
     * like is the current state, so true sends an unlike and false sends a like; the post id comes
     * from the argument, not the stored postId.
     */
    fun manageLike(postId: String, like: Boolean) {
        viewModelScope.launch {
            val socialWallFlow =
                if (like) {
                    analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_UNLIKE)
                    socialWallUseCase.unlikePost(postId)
                } else {
                    analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_LIKE)
                    socialWallUseCase.likePost(postId)
                }

            // The first lambda is empty, so a like toggle never posts Loading, and the returned
            // post rebuilds the rows.
            collectFlow(
                socialWallFlow,
                {},
                { updatePostDetails(it) },
                { exception ->
                    mutableState.postValue(SocialPostDetailsState.Error((exception as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(exception)
                }
            )
        }
    }

    fun openPostLikes(postId: String) {
        // Same generated directions class as the import, written out in full.
        val navAction = co.seldarel.squadr.presentation.views.socialwall.social.socialPostDetails.SocialPostDetailsViewDirections.navToSocialPostLikedByView(postId)
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_OPEN_LIST_LIKE)
        navigationEvent.postValue(NavigationWithAnimation(navAction))
    }

    /**
     * Own posts get Edit, Delete, Close; other posts get Report, Close, in that order.
     */
    fun showPostOptions() {
        val options = mutableListOf<Int>()
        if (ownPost) {
            options.add(BottomSheetModalOptions.SOCIAL_WALL_EDIT_POST.value)
            options.add(BottomSheetModalOptions.SOCIAL_WALL_DELETE_POST.value)
        }
        else
            options.add(BottomSheetModalOptions.REPORT.value)
        options.add(BottomSheetModalOptions.CLOSE.value)

        // The post fields come from postDetails and may be null before the first load.
        val navAction =
            SocialPostDetailsViewDirections.navToBottomSheetModalView(
                options = options.toIntArray(),
                socialPostId = postDetails?.id,
                socialPostMessage = postDetails?.content?.message,
                socialPostImage = postDetails?.content?.image
            )
        navigationEvent.postValue(NavigationWithAnimation(navAction))
    }

    fun openEditPost() {
        // Takes the post from the first row and returns if the rows are empty or the first row is
        // not a Post.
        val postState = (adapterStates.firstOrNull() as? SocialPostDetailsAdapterState.Post)?.post ?: return
        val message = postState.content.message
        // The image is asserted non-null, so this throws for a post without an image.
        val image = postState.content.image!!
        val points = postState.content.points

        val navAction = SocialPostDetailsViewDirections.navToSocialPostSharingView(
            message,
            image,
            points
        )

        navigationEvent.postValue(NavigationWithAnimation(navAction))
    }

    fun publishComment(comment: String) {
        // Only the empty string is rejected; text made of spaces alone is still sent.
        if (comment.isNotEmpty() && postId != null) {
            val postId = this.postId!!
            viewModelScope.launch {
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_POST_COMMENT)
                collectFlow(
                    socialWallUseCase.publishComment(postId, comment),
                    { mutableState.postValue(SocialPostDetailsState.Loading) },
                    {
                        // The publish result is not used; instead a full reload fetches the post
                        // with its new comment.
                        getSocialPostDetails(postId)
                    },
                    { exception ->
                        mutableState.postValue(SocialPostDetailsState.Error((exception as? SQDException)?.error ?: SQDError()))
                        SQRLogger.logError(exception)
                    }
                )
            }
        }
    }

    /**
     * A null team id makes no navigation request.
     */
    fun openTeam(teamId: String?) {
        if (teamId != null) {
            // The destination reads its id from "id", and "hideNavBar" is always true here.
            val bundle = bundleOf(
                "id" to teamId,
                "hideNavBar" to true
            )
            // Uses the global team details action, so it can be reached from this screen.
            val action = GlobalActionNavDirections(R.id.action_global_team_details, bundle)
            navigationEvent.postValue(NavigationWithAnimation(action))
        }
    }

    /**
     * Unlike openTeam, the user id cannot be null, so this always navigates.
     */
    fun openUserProfile(userId: String) {
        val bundle = bundleOf(
            "id" to userId,
            "hideNavBar" to true
        )
        val action = GlobalActionNavDirections(R.id.action_global_user_profile, bundle)
        navigationEvent.postValue(NavigationWithAnimation(action))
    }

    fun manageCommentLike(commentId: String, like: Boolean, likeCount: Int, itemPosition: Int) {
        // Without a stored postId, from a successful showPostDetails call, the tap is ignored.
        val postId = this.postId ?: return
        viewModelScope.launch {
            // like is whether the user likes the comment already, as for posts: a tap toggles it.
            val socialWallFlow =
                if (!like) {
                    analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_POST_COMMENT_LIKE)
                    socialWallUseCase.likeComment(postId, commentId)
                } else {
                    analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_POST_COMMENT_UNLIKE)
                    socialWallUseCase.unlikeComment(postId, commentId)
                }

            // No Loading state is posted; the post returned by the like or unlike call rebuilds
            // every row, including the comment counts.
            collectFlowWithCompletion(
                socialWallFlow,
                {},
                { updatePostDetails(it) },
                { exception ->
                    mutableState.postValue(SocialPostDetailsState.Error((exception as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(exception)
                },
                {}
            )
        }
    }
}
