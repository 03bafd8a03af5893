/*
 * Implements the social wall remote source by forwarding each call to the social wall service,
 * fetched from the provider inside every call, and wrapping it in the base class's apiCall or
 * apiCallIgnoreResponseBody to get a Result. Reads return the parsed entity, or for addComment a
 * single field of it, while deletePost, postMessage and commentOnPost turn any success into true.
 * Two reads take an optional post id that selects a "since" endpoint, and createPost builds a
 * multipart request and picks one of four upload endpoints from which optional parts are present.
 * No state is kept besides the provider, so calls need no set order.
 */
package co.seldarel.squadr.retrofit.sources

import android.text.TextUtils
import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.socialwall.BlogPostRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostEditBodyRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostMessageBodyRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostUserLikeRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialTagRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostRemoteEntity
import com.seldarel.squadr.remote.interfaces.SocialWallRemoteSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The provider is the only dependency; no field caches the service, so each method asks the
 * provider again.
 */
class SocialWallRoutes(private val serviceProvider: ServiceProvider) : BaseService(), SocialWallRemoteSource {
    /**
     * The Result from apiCall is returned as it is, with no mapping.
     */
    override suspend fun getPost(postId: String): Result<SocialWallPostRemoteEntity> = apiCall {
        serviceProvider.getSocialWallService().getPost(postId)
    }

    override suspend fun getPostDetails(postId: String): Result<SocialWallPostRemoteEntity> = apiCall {
        serviceProvider.getSocialWallService().unlikePost(postId)
    }.mapCatching { it }

    override suspend fun deleteComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostRemoteEntity> = apiCall {
        serviceProvider.getSocialWallService().deleteComment(postId, commentId)
    }.mapCatching { it }

    override suspend fun getPostsByTags(
        postId: String?,
        socialTags: List<String>
    ): Result<List<SocialWallPostRemoteEntity>> = apiCall {
        // Without a post id, or if that request yields nothing, fall back to all posts for the tags
        return@apiCall postId?.let {
            // Tags are joined with commas, e.g. ["news", "team"] becomes "news,team", and the same
            // join is repeated in the fallback branch so both endpoints get identical tag text.
            serviceProvider.getSocialWallService().getPostsSinceByTag(it, TextUtils.join(",", socialTags))
        } ?: serviceProvider.getSocialWallService().getPostsByTag(TextUtils.join(",", socialTags))
    }

    override suspend fun likeComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostRemoteEntity> = apiCall {
        return@apiCall serviceProvider.getSocialWallService().likeComment(postId, commentId)
    }.mapCatching { it }

    override suspend fun commentOnPost(
        postId: String,
        message: String
    ): Result<Boolean> = apiCallIgnoreResponseBody {
        serviceProvider.getSocialWallService().editPost(postId, SocialPostEditBodyRemoteEntity(message))
    }.mapCatching { true } // any successful response counts as success

    override suspend fun getBlogPost(postId: String): Result<BlogPostRemoteEntity> = apiCall {
        serviceProvider.getSocialWallService().getBlogPost(postId)
    }

    override suspend fun likePost(postId: String): Result<SocialWallPostRemoteEntity> = apiCall {
        serviceProvider.getSocialWallService().likePost(postId)
    }.mapCatching { it }

    override suspend fun createPost(
        message: String?,
        image: String,
        socialTagId: String?
    ): Result<Boolean> {
        // The image argument is treated as a file path; asRequestBody does not read the file here,
        // so a missing or unreadable file only shows up when the request body is written.
        val tempFile = File(image)
        // The content type is fixed as image/jpeg whatever the file holds, and the part is sent as
        // form field "image" with the file's last path segment as filename, e.g. "/cache/pic.jpg"
        // gives "pic.jpg".
        val requestFile = tempFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", tempFile.name, requestFile)
        return apiCallIgnoreResponseBody {
            val messageBody = message?.let { MultipartBody.Part.createFormData("message", it) }
            val socialTagBody = socialTagId?.let { MultipartBody.Part.createFormData("socialtagId", it) }

            // Pick the endpoint matching the optional parts that are present
            if (messageBody != null && socialTagBody != null) {
                serviceProvider.getSocialWallService().createTaggedPostWithImage(body, messageBody, socialTagBody)
            } else if (messageBody != null) {
                serviceProvider.getSocialWallService().createPostWithImage(body, messageBody)
            } else if (socialTagBody != null) {
                serviceProvider.getSocialWallService().uploadTaggedImagePost(body, socialTagBody)
            } else {
                serviceProvider.getSocialWallService().uploadImagePost(body)
            }
        }.mapCatching { it }
    }

    /**
     * On failure mapCatching passes the wrapper's failure through unchanged, so the Result holds
     * true only when the call succeeded.
     */
    override suspend fun deletePost(postId: String): Result<Boolean> = apiCallIgnoreResponseBody {
        serviceProvider.getSocialWallService().deletePost(postId)
    }.mapCatching { true }

    override suspend fun updateComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostRemoteEntity> = apiCall {
        serviceProvider.getSocialWallService().unlikeComment(postId, commentId)
    }.mapCatching { it }

    override suspend fun getPostLikes(
        postId: String
    ): Result<List<SocialPostUserLikeRemoteEntity>> = apiCall {
        serviceProvider.getSocialWallService().getPostLikers(postId)
    }

    /**
     * The flag only chooses the endpoint: true asks for the available tags, false for the full tag
     * list.
     */
    override suspend fun getSocialTags(available: Boolean): Result<List<SocialTagRemoteEntity>> = if (available) {
        apiCall {
            serviceProvider.getSocialWallService().getAvailableSocialTags()
        }
    } else {
        apiCall {
            serviceProvider.getSocialWallService().getSocialTags()
        }
    }

    /**
     * The message is wrapped in the same body entity that addComment uses, but sent to the post
     * creation route.
     */
    override suspend fun postMessage(message: String): Result<Boolean> = apiCallIgnoreResponseBody {
        serviceProvider.getSocialWallService().createPost(SocialPostMessageBodyRemoteEntity(message))
    }.mapCatching { true }

    override suspend fun getBlogPosts(postId: String?): Result<List<BlogPostRemoteEntity>> = apiCall {
        // Same choice as getPostsByTags: a non-null id selects the "since" endpoint, and a null
        // result from it falls back to the full blog post list.
        return@apiCall postId?.let {
            serviceProvider.getSocialWallService().getBlogPostsSince(it)
        } ?: serviceProvider.getSocialWallService().getBlogPosts()
    }

    override suspend fun addComment(
        postId: String,
        message: String
    ): Result<String> = apiCall {
        // Only the id field of the parsed response reaches the caller; the rest of the entity is
        // dropped.
        serviceProvider.getSocialWallService().commentOnPost(postId, SocialPostMessageBodyRemoteEntity(message))
    }.mapCatching { it.id }
}
