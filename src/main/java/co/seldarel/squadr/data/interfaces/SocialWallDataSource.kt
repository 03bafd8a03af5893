/*
 * Declares the social wall calls: blog posts, wall posts filtered by tags, social tags, likes and
 * comments. Calls that change a post or comment mostly return the whole updated
 * SocialWallPostDataEntity, so callers can refresh one post without reloading the wall.
 * postMessage, createSocialWallPost, deletePost and commentOnPost return only a Boolean, and
 * createComment returns an optional String. Every method is a suspend function that returns a
 * Result.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.socialwall.BlogPostDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialPostUserLikeDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialTagDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostDataEntity

interface SocialWallDataSource {

    suspend fun postMessage(message: String): Result<Boolean>

    /**
     * postId is optional here, unlike in getBlogPost.
     */
    suspend fun getBlogPosts(postId: String?): Result<List<BlogPostDataEntity>>

    /**
     * A success may hold null, so callers must treat a missing post apart from a failed request.
     */
    suspend fun getBlogPost(postId: String): Result<BlogPostDataEntity?>

    /**
     * All three inputs are nullable, so a post may carry a message, an image, a tag or any mix of
     * them.
     */
    suspend fun createSocialWallPost(
        message: String?,
        image: String?,
        socialTagId: String?
    ): Result<Boolean>

    suspend fun deletePost(postId: String): Result<Boolean>

    suspend fun getSocialTags(available: Boolean): Result<List<SocialTagDataEntity>>

    /**
     * Filters by a list of tag ids, with an optional postId like getBlogPosts.
     */
    suspend fun getSocialWallPostsByTags(postId: String?, socialTags: List<String>): Result<List<SocialWallPostDataEntity>>

    suspend fun getPostLikes(postId: String): Result<List<SocialPostUserLikeDataEntity>>

    suspend fun getSocialWallPost(postId: String): Result<SocialWallPostDataEntity>

    /**
     * Like unlikePost, returns the updated post instead of a Boolean.
     */
    suspend fun likePost(postId: String): Result<SocialWallPostDataEntity>

    suspend fun unlikePost(postId: String): Result<SocialWallPostDataEntity>

    /**
     * Returns an optional String, unlike commentOnPost, which takes similar inputs and returns a
     * Boolean.
     */
    suspend fun createComment(postId: String, comment: String): Result<String?>

    /**
     * Needs both the post id and the comment id, and returns the post after the comment is
     * removed.
     */
    suspend fun deleteComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostDataEntity>

    suspend fun likeComment(postId: String, commentId: String): Result<SocialWallPostDataEntity>

    suspend fun unlikeComment(postId: String, commentId: String): Result<SocialWallPostDataEntity>

    suspend fun commentOnPost(postId: String, message: String): Result<Boolean>

}
