/*
 * Pages blog posts from SocialWallUseCase into an in-memory list and publishes that list as
 * BlogState. Each fetch uses the id of the last held post as a cursor, or null on the first page,
 * and appends the returned page. An empty page sets endReached, which stops further fetches until
 * refreshPosts clears both the list and the flag. onScreenShown tracks the view and loads the
 * first page only when nothing is held yet.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity
import co.seldarel.squadr.presentation.mappers.socialwall.mapBlogPosts
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.socialwall.SocialWallViewDirections
import kotlinx.coroutines.launch

class BlogStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val socialWallUseCase: SocialWallUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Set only when a page comes back empty, and cleared only by refreshPosts.
     */
    private var endReached = false
    /**
     * This same list instance is sent in every UpdateBlogPosts, so observers hold a reference that
     * later pages and refreshPosts change in place.
     */
    private val posts: MutableList<BlogPresentationEntity> = mutableListOf()
    private val stateLiveData = MutableLiveData<BlogState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<BlogState> = stateLiveData
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    fun fetchBlogPosts(isRefresh: Boolean = false) {
        // Once the end is reached, calls return without requesting anything.
        if (endReached) return
        viewModelScope.launch {
            // The cursor is null for an empty list. Otherwise it is the id of the last appended
            // post, so with posts [A, B, C] the request asks from C's id.
            collectFlow(
                socialWallUseCase.getBlogPosts(if (posts.isEmpty()) null else posts.last().id),
                {
                    // A refresh posts no Loading state, while other fetches do.
                    if (!isRefresh) stateLiveData.postValue(BlogState.Loading)
                },
                { newBlogPosts ->
                    if (newBlogPosts.isNotEmpty()) {
                        // Sorting applies within the page only. A page with createdAt 5 and 9 is
                        // appended as 9 then 5, after the existing posts.
                        posts.addAll(newBlogPosts.sortedByDescending { it.createdAt }.mapBlogPosts())
                        stateLiveData.postValue(BlogState.UpdateBlogPosts(posts))
                    } else {
                        // The current list is still posted so observers get an update for the
                        // final, empty page.
                        endReached = true
                        stateLiveData.postValue(BlogState.UpdateBlogPosts(posts))
                    }
                },
                { exception ->
                    stateLiveData.postValue(BlogState.Error((exception as? SQDException)?.error ?: SQDError()))
                    SQRLogger.logError(exception)
                },
                {}
            )
        }
    }

    fun navigateToPost(post: BlogPresentationEntity) {
        val direction = SocialWallViewDirections.navToBlogDetails(post)
        navigationEvent.postValue(NavigationWithAnimation(direction))
    }

    fun onScreenShown() {
        analyticsUseCase.trackView(SQDAnalyticsView.BLOG)
        // Loads only the first page, so returning to the screen does not refetch.
        if (posts.isEmpty() && !endReached) fetchBlogPosts()
    }

    fun refreshPosts(fetchNewPosts: Boolean) {
        // With fetchNewPosts false, no state is posted, though observers' shared list is now
        // empty.
        posts.clear()
        endReached = false
        // Passes true so that no Loading state is shown during the reload.
        if (fetchNewPosts) fetchBlogPosts(true)
    }
}
