/*
 * Backs the social wall with bundled JSON: reads parse one asset file each through Moshi and go to
 * Utils.toResult, while write calls either return a fixed success or, for comment and like
 * actions, hand back the same post payload that getPost returns. No call changes what later reads
 * see, so a like, a deletion or a new comment never shows up in the data. The file is read and
 * parsed again on every call.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.socialwall.BlogPostRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostUserLikeRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialTagRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostRemoteEntity
import com.seldarel.squadr.remote.interfaces.SocialWallRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Local [SocialWallRemoteSource] that answers from bundled JSON payloads. */
class SocialWallRoutes(
    private val context: Context,
    private val moshi: Moshi
) : SocialWallRemoteSource {

    override suspend fun getPost(postId: String): Result<SocialWallPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SocialPostDetails.json").let {
            moshi.adapter(SocialWallPostRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun getPostDetails(postId: String): Result<SocialWallPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SocialPostDetails.json").let {
            moshi.adapter(SocialWallPostRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun deleteComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SocialPostDetails.json").let {
            moshi.adapter(SocialWallPostRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun getPostsByTags(
        postId: String?,
        socialTags: List<String>
    ): Result<List<SocialWallPostRemoteEntity>> {
        // Neither postId nor socialTags filters the result; an empty tag list gets the same full
        // list as any other.
        return Utils.toResult(readAssetText(context, "payloads/SocialPosts.json").let {
            val t = Types.newParameterizedType(List::class.java, SocialWallPostRemoteEntity::class.java)
            moshi.adapter<List<SocialWallPostRemoteEntity>>(t).fromJson(it)
        })
    }

    override suspend fun likeComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SocialPostDetails.json").let {
            moshi.adapter(SocialWallPostRemoteEntity::class.java).fromJson(it)
        })

    /**
     * Reports success without reading or writing anything, so a later getPost does not contain the
     * new comment.
     */
    override suspend fun commentOnPost(postId: String, message: String): Result<Boolean> =
        Result.success(true)

    override suspend fun getBlogPost(postId: String): Result<BlogPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/BlogPost.json").let {
            moshi.adapter(BlogPostRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun likePost(postId: String): Result<SocialWallPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SocialPostDetails.json").let {
            moshi.adapter(SocialWallPostRemoteEntity::class.java).fromJson(it)
        })

    /**
     * message, image and socialTagId are not checked; a null message or a null tag still gets
     * success.
     */
    override suspend fun createPost(
        message: String?,
        image: String,
        socialTagId: String?
    ): Result<Boolean> = Result.success(true)

    override suspend fun deletePost(postId: String): Result<Boolean> = Result.success(true)

    override suspend fun updateComment(
        postId: String,
        commentId: String
    ): Result<SocialWallPostRemoteEntity> =
        Utils.toResult(readAssetText(context, "payloads/SocialPostDetails.json").let {
            moshi.adapter(SocialWallPostRemoteEntity::class.java).fromJson(it)
        })

    override suspend fun getPostLikes(postId: String): Result<List<SocialPostUserLikeRemoteEntity>> {
        return Utils.toResult(readAssetText(context, "payloads/SocialPostLikedBy.json").let {
            // The element type must be passed explicitly because Moshi cannot recover it from
            // List::class.java alone at runtime.
            val t = Types.newParameterizedType(List::class.java, SocialPostUserLikeRemoteEntity::class.java)
            moshi.adapter<List<SocialPostUserLikeRemoteEntity>>(t).fromJson(it)
        })
    }

    /**
     * available is ignored, so the same tag list comes back whether true or false is passed.
     */
    override suspend fun getSocialTags(available: Boolean): Result<List<SocialTagRemoteEntity>> {
        return Utils.toResult(readAssetText(context, "payloads/SocialTags.json").let {
            val t = Types.newParameterizedType(List::class.java, SocialTagRemoteEntity::class.java)
            moshi.adapter<List<SocialTagRemoteEntity>>(t).fromJson(it)
        })
    }

    override suspend fun postMessage(message: String): Result<Boolean> =
        Result.success(true)

    /**
     * A null postId and a given one both yield the full BlogPosts.json list.
     */
    override suspend fun getBlogPosts(postId: String?): Result<List<BlogPostRemoteEntity>> {
        return Utils.toResult(readAssetText(context, "payloads/BlogPosts.json").let {
            val t = Types.newParameterizedType(List::class.java, BlogPostRemoteEntity::class.java)
            moshi.adapter<List<BlogPostRemoteEntity>>(t).fromJson(it)
        })
    }

    /**
     * Returns a success holding an empty string for every postId and comment.
     */
    override suspend fun addComment(postId: String, comment: String): Result<String> =
        Result.success("")
}
