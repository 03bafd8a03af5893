/*
 * Declares the Retrofit endpoints for the social wall: blog posts, tag-filtered social posts,
 * likes, comments, and creating, editing and deleting posts. Each method is a suspend call that
 * returns a Retrofit Response, so an HTTP error status comes back as a Response whose isSuccessful
 * is false rather than as an exception, and callers must check it; transport failures still throw.
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path, and the 2.0
 * or 3.0 segment picks the API version for each endpoint. Routes typed Response<Void> give no
 * usable body on success.
 */
package co.seldarel.squadr.retrofit.services

import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.BlogPostRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostEditBodyRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostMessageBodyRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialPostUserLikeRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialTagRemoteEntity
import com.seldarel.squadr.remote.entities.socialwall.SocialWallPostRemoteEntity
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SocialWallService {
    @GET("2.0/socialtags")
    suspend fun getSocialTags(): Response<List<SocialTagRemoteEntity>>

    @GET("3.0/blogs/posts")
    suspend fun getBlogPosts(): Response<List<BlogPostRemoteEntity>>

    /**
     * Fetches a single blog post from the 2.0 route, while both blog list calls use the 3.0 route.
     */
    @GET("2.0/blogs/posts/{post_id}")
    suspend fun getBlogPost(@Path("post_id") postId: String): Response<BlogPostRemoteEntity>

    /**
     * Uses the same route as getBlogPosts and adds a sincePostId query parameter, so a caller can
     * pass the id of a post it already holds.
     */
    @GET("3.0/blogs/posts")
    suspend fun getBlogPostsSince(
        @Query("sincePostId") sincePostId: String
    ): Response<List<BlogPostRemoteEntity>>

    /**
     * The socialtags value is sent as one query string, so a caller with several tags must combine
     * them into that single String before calling.
     */
    @GET("3.0/social/posts")
    suspend fun getPostsByTag(
        @Query("socialtags") socialTags: String
    ): Response<List<SocialWallPostRemoteEntity>>

    @GET("3.0/social/posts")
    suspend fun getPostsSinceByTag(
        @Query("sincePostId") sincePostId: String,
        @Query("socialtags") socialTags: String
    ): Response<List<SocialWallPostRemoteEntity>>

    @GET("2.0/my/socialtags/available")
    suspend fun getAvailableSocialTags(): Response<List<SocialTagRemoteEntity>>

    @GET("3.0/social/posts/{post_id}")
    suspend fun getPost(
        @Path("post_id") postId: String
    ): Response<SocialWallPostRemoteEntity>

    /**
     * Liking uses PUT and unliking uses DELETE on the same like route, and both return the post
     * entity, so a caller can refresh the post from the response without fetching it again;
     * comment likes follow the same pattern one level deeper.
     */
    @PUT("3.0/social/posts/{post_id}/like")
    suspend fun likePost(
        @Path("post_id") postId: String
    ): Response<SocialWallPostRemoteEntity>

    @DELETE("3.0/social/posts/{post_id}/like")
    suspend fun unlikePost(
        @Path("post_id") postId: String
    ): Response<SocialWallPostRemoteEntity>

    @PUT("3.0/social/posts/{post_id}/comments/{comment_id}/like")
    suspend fun likeComment(
        @Path("post_id") postId: String,
        @Path("comment_id") commentId: String
    ): Response<SocialWallPostRemoteEntity>

    @DELETE("3.0/social/posts/{post_id}/comments/{comment_id}/like")
    suspend fun unlikeComment(
        @Path("post_id") postId: String,
        @Path("comment_id") commentId: String
    ): Response<SocialWallPostRemoteEntity>

    /**
     * Adds a comment by POSTing the message body to the post's own route and gets back only an id
     * entity, whereas the like, unlike and deleteComment calls return the whole post.
     */
    @POST("3.0/social/posts/{post_id}")
    suspend fun commentOnPost(
        @Path("post_id") postId: String,
        @Body body: SocialPostMessageBodyRemoteEntity
    ): Response<IdRemoteEntity>

    @DELETE("3.0/social/posts/{post_id}/comments/{comment_id}")
    suspend fun deleteComment(
        @Path("post_id") postId: String,
        @Path("comment_id") commentId: String
    ): Response<SocialWallPostRemoteEntity>

    @GET("2.0/social/posts/{post_id}/liked-by")
    suspend fun getPostLikers(
        @Path("post_id") postId: String
    ): Response<List<SocialPostUserLikeRemoteEntity>>

    @Multipart
    @POST("3.0/social/posts")
    suspend fun createPostWithImage(
        @Part image: MultipartBody.Part,
        @Part message: MultipartBody.Part
    ): Response<Void>

    @Multipart
    @POST("3.0/social/posts")
    suspend fun createTaggedPostWithImage(
        @Part image: MultipartBody.Part,
        @Part message: MultipartBody.Part,
        @Part socialTagId: MultipartBody.Part
    ): Response<Void>

    @Multipart
    @POST("3.0/social/posts")
    suspend fun uploadTaggedImagePost(
        @Part image: MultipartBody.Part,
        @Part socialTagId: MultipartBody.Part
    ): Response<Void>

    @Multipart
    @POST("3.0/social/posts")
    suspend fun uploadImagePost(@Part image: MultipartBody.Part): Response<Void>

    /**
     * Creates a text-only post by sending a message body to the same route the multipart variants
     * use.
     */
    @POST("3.0/social/posts")
    suspend fun createPost(@Body body: SocialPostMessageBodyRemoteEntity): Response<Void>

    @DELETE("3.0/social/posts/{post_id}")
    suspend fun deletePost(@Path("post_id") postId: String): Response<Void>

    /**
     * PATCH with an edit body changes an existing post in place, while deletePost sends DELETE to
     * the same route to remove it.
     */
    @PATCH("3.0/social/posts/{post_id}")
    suspend fun editPost(
        @Path("post_id") postId: String,
        @Body body: SocialPostEditBodyRemoteEntity
    ): Response<Void>
}
