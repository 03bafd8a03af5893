/*
 * Backs a paged social wall: posts are kept in memory, each next page is requested using the id of
 * the last post held, and results are published as SocialState values through LiveData. Navigation
 * targets go out through a single-shot event stream. onScreenViewed starts the first fetch,
 * getSocialPosts appends later pages, and reload clears the list and resets paging. A positive
 * emission from the home steps flow also triggers reload. openPost records which post was opened,
 * so refresh can fetch only that post again and replace it in place. Like and unlike responses
 * replace the matching post in the same list.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.GlobalActionNavDirections
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity
import co.seldarel.squadr.presentation.mappers.socialwall.mapSocialWallPost
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.SocialWallViewDirections
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SocialStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val homeUseCase: HomeUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * This list object itself is passed into every state posted below and is changed in place by
     * appends, replacements and clear.
     */
    private val posts: MutableList<SocialWallPostPresentationEntity> = mutableListOf()
    /**
     * Set when a page comes back empty. While it is true, getSocialPosts returns at once, and only
     * reload sets it back to false.
     */
    private var endReached = false
    private val _state = MutableLiveData<SocialState>()
    val state: LiveData<SocialState> = _state
    private val _navigation = SingleLiveEvent<NavigationWithAnimation>()
    val navigation: LiveData<NavigationWithAnimation> = _navigation
    /**
     * Holds the post id and adapter position recorded by openPost. It stays null until a post is
     * opened, so refresh does nothing before then, and it is never cleared afterwards.
     */
    private var lastOpenedPost: Pair<String, Int>? = null

    init {
        // Reload the wall from scratch whenever the home flow emits a positive value
        homeUseCase.getSteps().onEach {
            // An emission of 0 is ignored. An emission of 3 clears the list and fetches from the
            // start with isRefreshing true, so no Loading state is shown.
            if (it > 0) {
                reload(true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches only the last opened post and swaps it into the list. Errors just hide loading and
     * post no error state.
     */
    private fun refreshOneSocialPostOnly() {
        lastOpenedPost?.let {
            viewModelScope.launch {
                collectFlow(
                    flow = socialWallUseCase.getSocialPost(it.first),
                    onStart = {},
                    onSuccess = { post ->
                        val indexInList = posts.indexOfFirst { post1 ->
                            post1.id == it.first
                        }
                        if (indexInList != -1) {
                            // If the post is no longer held, for example after a reload cleared
                            // the list, the index is -1 and nothing is posted.
                            posts[indexInList] = post.mapSocialWallPost(resourcesManager)
                            // The position stored when the post was opened is sent, not
                            // indexInList, so the two can differ if the list changed in the
                            // meantime.
                            _state.postValue(SocialState.UpdateSocialPost(posts, it.second))
                        }
                    },
                    onError = {
                        _state.postValue(SocialState.HideLoading)
                    }
                )
            }
        }
    }

    /**
     * Fetching resumes after the last post held: an empty list sends null to get the first page,
     * otherwise the id of its last element is sent.
     */
    fun getSocialPosts(isRefreshing: Boolean = false) {
        if (endReached) return
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL)
        viewModelScope.launch {
            collectFlow(
                flow = socialWallUseCase.getSocialPosts(if (posts.isEmpty()) null else posts.last().id),
                onStart = {
                    if (!isRefreshing) _state.postValue(SocialState.Loading)
                },
                onSuccess = { newPosts ->
                    if (newPosts.isEmpty()) {
                        // An empty page posts the posts already held, so the loading stops.
                        endReached = true
                        _state.postValue(SocialState.UpdateSocialPosts(posts, isRefreshing))
                    } else {
                        // Sorting newest first by createdAt applies only within this page. The
                        // page is then appended after the posts already held, whose order is left
                        // as it is.
                        posts.addAll(newPosts.sortedByDescending { it.createdAt }
                            .map { it.mapSocialWallPost(resourcesManager) })
                        _state.postValue(
                            SocialState.UpdateSocialPosts(
                                posts,
                                isRefreshing
                            )
                        )
                    }
                },
                onError = {
                    _state.postValue(
                        SocialState.Error(((it as? SQDException)?.error
                            ?: SQDError()))
                    )
                    SQRLogger.logError(it)
                }
            )
        }
    }

    fun navigateToSocialWall() {
        val action = SocialWallViewDirections.navToSocialWall()
        _navigation.postValue(NavigationWithAnimation(action))
    }

    fun openPost(postId: String, itemPosition: Int) {
        val action = SocialWallViewDirections.navToSocialPostDetails(postId)
        // This is recorded before navigating so that a later refresh knows which post and position
        // to update.
        lastOpenedPost = Pair(postId, itemPosition)
        _navigation.postValue(NavigationWithAnimation(action))
    }

    fun openLikesList(postId: String) {
        val action = SocialWallViewDirections.navToSocialPostLikedBy(postId)
        analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_OPEN_LIST_LIKE)
        _navigation.postValue(NavigationWithAnimation(action))
    }

    fun openTeam(teamId: String?) {
        // A null team id posts no navigation.
        teamId?.let {
            _navigation.postValue(
                NavigationWithAnimation(
                    GlobalActionNavDirections(
                        R.id.action_to_team, bundleOf(
                            "id" to teamId,
                            "hideNavBar" to true
                        )
                    )
                )
            )
        }
    }

    fun openUser(userId: String) {
        _navigation.postValue(
            NavigationWithAnimation(
                GlobalActionNavDirections(
                    R.id.action_to_profile, bundleOf(
                        "id" to userId,
                        "hideNavBar" to true
                    )
                )
            )
        )
    }

    // like is the current state of the post: true means the user unlikes it
    fun manageLike(postId: String, like: Boolean, itemPosition: Int) {
        // The like or unlike analytics event is recorded before the request result is known, so
        // failed requests are tracked too.
        viewModelScope.launch {
            val flow = if (like) {
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_UNLIKE)
                socialWallUseCase.unlikePost(postId)
            } else {
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_SOCIAL_WALL_LIKE)
                socialWallUseCase.likePost(postId)
            }
            collectFlow(
                flow,
                {},
                {
                    val updatedPost = it.mapSocialWallPost(resourcesManager)
                    // The post is matched by the id in the server response, not by the postId
                    // argument.
                    val indexInList = posts.indexOfFirst { post ->
                        post.id == updatedPost.id
                    }
                    if (indexInList != -1) {
                        posts[indexInList] = updatedPost
                        // The caller's itemPosition is passed through unchanged, not the index
                        // found in the list.
                        _state.postValue(SocialState.UpdateLike(itemPosition, posts))
                    }
                },
                {
                    _state.postValue(
                        SocialState.Error(((it as? SQDException)?.error
                            ?: SQDError()))
                    )
                    SQRLogger.logError(it)
                }
            )
        }
    }

    fun refresh() {
        // Only the last opened post is fetched again. The rest of the list is left as it is.
        refreshOneSocialPostOnly()
    }

    fun onScreenViewed() {
        analyticsUseCase.trackView(SQDAnalyticsView.SOCIAL_WALL)
        // Returning to a screen that already has posts does not fetch again. An empty list with
        // endReached set also skips the fetch.
        if (posts.isEmpty() && !endReached) getSocialPosts()
    }

    fun reload(fetchNewPosts: Boolean) {
        // With fetchNewPosts false the list is emptied and paging reset, but no state is posted,
        // so observers keep showing the old content until the next fetch.
        posts.clear()
        endReached = false
        if (fetchNewPosts) getSocialPosts(true)
    }
}
