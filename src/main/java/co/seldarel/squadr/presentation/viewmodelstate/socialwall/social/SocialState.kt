/*
 * Lists the states a social-wall view can be in. Sealed, so a when over it must cover every
 * subtype. Loading, HideLoading and Clear are data-free singletons; the rest carry an error or a
 * post list.
 */
package co.seldarel.squadr.presentation.viewmodelstate.socialwall.social

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.socialwall.SocialWallPostPresentationEntity

sealed class SocialState {
    object Loading : SocialState()
    object HideLoading : SocialState()
    class Error(val error: SQDError) : SocialState()
    object Clear : SocialState()
    class UpdateSocialPosts(
        val socialPosts: List<SocialWallPostPresentationEntity>,
        val isRefreshing: Boolean
    ) : SocialState()
    /**
     * position is private, so observers outside the class can read only socialPosts.
     */
    class UpdateLike(
        private val position: Int,
        val socialPosts: List<SocialWallPostPresentationEntity>
    ) : SocialState()
    /**
     * Takes the same data as UpdateLike but in reverse argument order, so callers must pass the
     * list first.
     */
    class UpdateSocialPost(
        val socialPosts: List<SocialWallPostPresentationEntity>,
        private val position: Int
    ) : SocialState()
}
