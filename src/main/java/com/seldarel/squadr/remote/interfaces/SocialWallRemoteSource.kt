/*
 * Declares the suspend social wall calls for posts, comments, likes, tags and blog posts. Calls
 * that change a comment or like a post return the whole SocialWallPostRemoteEntity. Plain creates,
 * deletes and messages return only a Boolean. Comments are addressed by postId together with
 * commentId.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.socialwall.BlogPostRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostUserLikeRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialTagRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostRemoteEntity

interface SocialWallRemoteSource {

    suspend fun getPost(postId: String): Result<SocialWallPostRemoteEntity>
    suspend fun getPostDetails(postId: String): Result<SocialWallPostRemoteEntity>
    /**
     * Returns the updated post rather than a flag, as likeComment and updateComment do, so callers
     * can refresh from the result.
     */
    suspend fun deleteComment(postId: String, commentId: String): Result<SocialWallPostRemoteEntity>
    /**
     * postId is nullable here and in getBlogPosts; socialTags is a list of tag strings.
     */
    suspend fun getPostsByTags(postId: String?, socialTags: List<String>): Result<List<SocialWallPostRemoteEntity>>
    suspend fun likeComment(postId: String, commentId: String): Result<SocialWallPostRemoteEntity>
    /**
     * Returns a Boolean, while addComment below takes the same kind of input and returns a String.
     */
    suspend fun commentOnPost(postId: String, message: String): Result<Boolean>
    suspend fun getBlogPost(postId: String): Result<BlogPostRemoteEntity>
    suspend fun likePost(postId: String): Result<SocialWallPostRemoteEntity>
    /**
     * image must be given; message and socialTagId may be null.
     */
    suspend fun createPost(message: String?, image: String, socialTagId: String?): Result<Boolean>
    suspend fun deletePost(postId: String): Result<Boolean>
    /**
     * Takes only the post and comment ids, no new text, and returns the updated post.
     */
    suspend fun updateComment(postId: String, commentId: String): Result<SocialWallPostRemoteEntity>
    suspend fun getPostLikes(postId: String): Result<List<SocialPostUserLikeRemoteEntity>>
    /**
     * available is passed as a Boolean flag to the tag call.
     */
    suspend fun getSocialTags(available: Boolean): Result<List<SocialTagRemoteEntity>>
    suspend fun postMessage(message: String): Result<Boolean>
    suspend fun getBlogPosts(postId: String?): Result<List<BlogPostRemoteEntity>>
    suspend fun addComment(postId: String, comment: String): Result<String>

}
