/*
 * Declares social wall calls, each returning a Flow. Liking, unliking and comment changes return
 * the updated post entity, while share, edit, delete and create return only a Boolean.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.socialwall.BlogPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialPostUserLikeDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import kotlinx.coroutines.flow.Flow

interface SocialWallRepositorySource {

    fun sharePost(message: String): Flow<Boolean>
    fun likePost(postId: String): Flow<SocialWallPostDomainEntity>
    fun unlikePost(postId: String): Flow<SocialWallPostDomainEntity>
    fun editPost(postId: String, message: String): Flow<Boolean>
    fun deletePost(postId: String): Flow<Boolean>
    fun getPost(postId: String): Flow<SocialWallPostDomainEntity>
    fun getSocialTags(available: Boolean): Flow<List<SocialTagDomainEntity>>
    /**
     * All three parameters are nullable, so the signature lets callers omit any of the text, image
     * or tag.
     */
    fun createPost(message: String?, image: String?, socialTagId: String?): Flow<Boolean>
    /**
     * postId is the last post already shown, or null for the first page.
     */
    fun getPostsByTags(postId: String?, socialTags: List<String>): Flow<List<SocialWallPostDomainEntity>>
    fun getPostBlogPosts(postId: String?): Flow<List<BlogPostDomainEntity>>
    fun getPostLikes(postId: String): Flow<List<SocialPostUserLikeDomainEntity>>
    /**
     * The result is a nullable String, so callers must allow for no value.
     */
    fun createComment(postId: String, message: String): Flow<String?>
    fun likeComment(postId: String, commentId: String): Flow<SocialWallPostDomainEntity>
    fun unlikeComment(postId: String, commentId: String): Flow<SocialWallPostDomainEntity>
    /**
     * Deleting a comment returns the post, unlike deletePost, which returns a Boolean.
     */
    fun deleteComment(postId: String, commentId: String): Flow<SocialWallPostDomainEntity>

}
