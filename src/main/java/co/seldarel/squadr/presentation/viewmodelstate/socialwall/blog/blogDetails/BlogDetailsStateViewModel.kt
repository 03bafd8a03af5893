/*
 * Drives the blog details screen through LiveData. Callers either ask to close or hand in a blog
 * post. Each request becomes a BlogDetailsState that observers of state receive. Handing in a post
 * also records a details view in analytics first.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager

class BlogDetailsStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase,
) : BaseViewModel() {
    /**
     * Only this view model writes to this. postValue can be called from any thread, and the value
     * is delivered later on the main thread. If several values are posted before that delivery,
     * observers see only the last one.
     */
    private val mutableState: MutableLiveData<BlogDetailsState> = MutableLiveData()
    private val navigationEvent: SingleLiveEvent<NavigationWithAnimation> = SingleLiveEvent()
    val state: LiveData<BlogDetailsState> = mutableState
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent


    fun close() {
        mutableState.postValue(BlogDetailsState.Back)
    }

    fun updateBlogPost(blog: BlogPresentationEntity) {
        // The view is tracked on every call, before the state is posted. A post that is set again
        // counts as another view.
        analyticsUseCase.trackView(SQDAnalyticsView.BLOG_DETAILS)
        mutableState.postValue(BlogDetailsState.UpdateBlogPost(blog))
    }
}
