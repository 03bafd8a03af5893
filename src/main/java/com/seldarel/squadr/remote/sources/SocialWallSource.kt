/*
 * Adapts the remote social wall service to the data layer's SocialWallDataSource contract by
 * forwarding each call to the injected SocialWallRemoteSource and converting responses with the
 * socialWall mapper extensions. The class holds no state beyond that reference, and its calls need
 * no particular order. Where a response becomes a data entity, mapCatching is used: a remote
 * failure passes through unchanged, and an exception thrown by a mapper becomes a failed Result
 * instead of escaping the coroutine.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.socialwall.BlogPostDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialPostUserLikeDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialTagDataEntity
import co.seldarel.squadr.data.entities.socialwall.SocialWallPostDataEntity
import co.seldarel.squadr.data.interfaces.SocialWallDataSource
import com.seldarel.squadr.remote.interfaces.SocialWallRemoteSource
import com.seldarel.squadr.remote.mappers.socialWall.toBlogPostDataEntity
import com.seldarel.squadr.remote.mappers.socialWall.toSocialPostUserLikeDataEntityList
import com.seldarel.squadr.remote.mappers.socialWall.toSocialTagDataEntityList
import com.seldarel.squadr.remote.mappers.socialWall.toSocialWallPostDataEntity

class SocialWallSource(private val remote: SocialWallRemoteSource) : SocialWallDataSource {

    override suspend fun getSocialWallPost(postId: String): Result<SocialWallPostDataEntity> =
        remote.getPost(postId).mapCatching { it.toSocialWallPostDataEntity() }

    override suspend fun unlikePost(postId: String): Result<SocialWallPostDataEntity> =
        remote.getPostDetails(postId).mapCatching { it.toSocialWallPostDataEntity() }

    override suspend fun deleteComment(postId: String, commentId: String): Result<SocialWallPostDataEntity> =
        remote.deleteComment(postId, commentId).mapCatching { it.toSocialWallPostDataEntity() }

    /**
     * The posts are mapped one by one inside a single mapCatching, so if any one post fails to
     * convert, the whole call returns a failure rather than a shorter list.
     */
    override suspend fun getSocialWallPostsByTags(postId: String?, socialTags: List<String>): Result<List<SocialWallPostDataEntity>> =
        remote.getPostsByTags(postId, socialTags).mapCatching { it.map { p -> p.toSocialWallPostDataEntity() } }

    override suspend fun likeComment(postId: String, commentId: String): Result<SocialWallPostDataEntity> =
        remote.likeComment(postId, commentId).mapCatching { it.toSocialWallPostDataEntity() }

    /**
     * The remote Boolean result is returned with no mapping step, so its success value or failure
     * reaches the caller exactly as the remote produced it.
     */
    override suspend fun commentOnPost(postId: String, message: String): Result<Boolean> =
        remote.commentOnPost(postId, message)

    override suspend fun getBlogPost(postId: String): Result<BlogPostDataEntity> =
        remote.getBlogPost(postId).mapCatching { it.toBlogPostDataEntity() }

    override suspend fun likePost(postId: String): Result<SocialWallPostDataEntity> =
        remote.likePost(postId).mapCatching { it.toSocialWallPostDataEntity() }

    /**
     * Boolean results from the remote are returned as is, with no conversion step. A post without
     * an image is sent as a plain message.
     */
    override suspend fun createSocialWallPost(message: String?, image: String?, socialTagId: String?): Result<Boolean> =
        image?.let { remote.createPost(message, it, socialTagId) } ?: remote.postMessage(message.orEmpty())

    override suspend fun deletePost(postId: String): Result<Boolean> =
        remote.deletePost(postId)

    override suspend fun unlikeComment(postId: String, commentId: String): Result<SocialWallPostDataEntity> =
        remote.updateComment(postId, commentId).mapCatching { it.toSocialWallPostDataEntity() }

    override suspend fun getPostLikes(postId: String): Result<List<SocialPostUserLikeDataEntity>> =
        remote.getPostLikes(postId).mapCatching { it.toSocialPostUserLikeDataEntityList() }

    /**
     * The available flag is passed straight to the remote, and no filtering is applied here. The
     * whole tag list is converted by one mapper call.
     */
    override suspend fun getSocialTags(available: Boolean): Result<List<SocialTagDataEntity>> =
        remote.getSocialTags(available).mapCatching { it.toSocialTagDataEntityList() }

    override suspend fun postMessage(message: String): Result<Boolean> =
        remote.postMessage(message)

    /**
     * A null postId is forwarded to the remote unchanged. As with the tag query, one blog post
     * that fails to map turns the whole result into a failure.
     */
    override suspend fun getBlogPosts(postId: String?): Result<List<BlogPostDataEntity>> =
        remote.getBlogPosts(postId).mapCatching { it.map { b -> b.toBlogPostDataEntity() } }

    /**
     * The remote String result is returned untouched, in the same way as the Boolean pass-through
     * calls.
     */
    override suspend fun createComment(postId: String, comment: String): Result<String> =
        remote.addComment(postId, comment)
}
