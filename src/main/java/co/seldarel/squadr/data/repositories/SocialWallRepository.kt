/*
 * Adapts the social wall data source to domain types. Each method wraps one data source call in a
 * cold Flow that emits a single value, unwrapping the returned result with getOrThrow so that a
 * failed call ends the flow with an exception for the collector to handle. flowOn(Dispatchers.IO)
 * runs the source call and any mapping on the IO dispatcher, while values are still delivered in
 * the collector's context. Nothing runs until collection, and collecting again repeats the call.
 * The methods share no state beyond the injected source.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.data.interfaces.SocialWallDataSource
import co.seldarel.squadr.data.mappers.socialWall.toBlogPostDomainEntity
import co.seldarel.squadr.data.mappers.socialWall.toDomainEntities
import co.seldarel.squadr.data.mappers.socialWall.toPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.BlogPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialPostUserLikeDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.interfaces.SocialWallRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Suppress("TooManyFunctions")
class SocialWallRepository(
    private val socialWallSource: SocialWallDataSource
) : SocialWallRepositorySource {
    override fun createPost(
        message: String?,
        image: String?,
        groupId: String?
    ): Flow<Boolean> {
        // The nullable message, image and groupId are passed through as given, and the source's
        // Boolean is emitted without mapping.
        return flow {
            emit(
                socialWallSource.createSocialWallPost(message, image, groupId).getOrThrow()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun unlikePost(postId: String): Flow<SocialWallPostDomainEntity> {
        // The post entity that the source returns for the unlike is mapped to the domain type, and
        // that whole post is what gets emitted.
        return flow {
            emit(
                socialWallSource.unlikePost(postId).getOrThrow().toPostDomainEntity()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getPostLikes(postId: String): Flow<List<SocialPostUserLikeDomainEntity>> {
        return flow {
            emit(
                socialWallSource.getPostLikes(postId).getOrThrow().toDomainEntities()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getPostBlogPosts(postId: String?): Flow<List<BlogPostDomainEntity>> {
        // A null postId is forwarded unchanged. Each returned blog post is mapped on its own, so
        // an empty source list emits an empty list rather than failing.
        return flow {
            emit(
                socialWallSource.getBlogPosts(postId).getOrThrow().map { blogPost -> blogPost.toBlogPostDomainEntity() }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun deleteComment(
        postId: String,
        commentId: String
    ): Flow<SocialWallPostDomainEntity> {
        // The comment operations take both ids but emit the whole containing post mapped to a
        // domain entity, not the comment alone. The same holds for likeComment and unlikeComment.
        return flow {
            emit(
                socialWallSource.deleteComment(
                    postId,
                    commentId
                ).getOrThrow().toPostDomainEntity()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun editPost(
        postId: String,
        message: String
    ): Flow<Boolean> {
        return flow {
            emit(
                socialWallSource.commentOnPost( postId, message).getOrThrow()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun likeComment(
        postId: String,
        commentId: String
    ): Flow<SocialWallPostDomainEntity> {
        return flow {
            emit(
                socialWallSource.likeComment(
                    postId,
                    commentId
                ).getOrThrow().toPostDomainEntity()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getPostsByTags(
        postId: String?,
        socialTags: List<String>
    ): Flow<List<SocialWallPostDomainEntity>> {
        // The nullable postId and the tag list, including an empty one, are forwarded unchanged.
        // Whatever selection they imply is applied by the source, and each returned post is then
        // mapped.
        return flow {
            emit(
                socialWallSource.getSocialWallPostsByTags(postId, socialTags).getOrThrow()
                    .map { post -> post.toPostDomainEntity() }
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun sharePost(message: String): Flow<Boolean> {
        return flow {
            emit(socialWallSource.postMessage(message).getOrThrow())
        }.flowOn(Dispatchers.IO)
    }

    override fun deletePost(postId: String): Flow<Boolean> {
        return flow {
            emit(socialWallSource.deletePost(postId).getOrThrow())
        }.flowOn(Dispatchers.IO)
    }

    override fun unlikeComment(
        postId: String,
        commentId: String
    ): Flow<SocialWallPostDomainEntity> {
        return flow {
            emit(socialWallSource.unlikeComment(
                postId,
                commentId
            ).getOrThrow().toPostDomainEntity())
        }.flowOn(Dispatchers.IO)
    }

    override fun createComment(
        postId: String,
        comment: String
    ): Flow<String?> {
        // The String? from the source is emitted as is. A null result is delivered as a normal
        // element, not treated as an error, because only a failed result throws.
        return flow {
            emit(
                socialWallSource.createComment( postId, comment).getOrThrow()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun likePost(postId: String): Flow<SocialWallPostDomainEntity> {
        return flow {
            emit(
                socialWallSource.likePost(postId).getOrThrow().toPostDomainEntity()
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * available is forwarded unchanged; which tags it selects is decided by the data source.
     */
    override fun getSocialTags(available: Boolean): Flow<List<SocialTagDomainEntity>> {
        return flow {
            emit(
                socialWallSource.getSocialTags(available).getOrThrow().toDomainEntities()
            )
        }.flowOn(Dispatchers.IO)
    }

    override fun getPost(
        postId: String
    ): Flow<SocialWallPostDomainEntity> {
        return flow {
            emit(
                socialWallSource.getSocialWallPost(postId).getOrThrow().toPostDomainEntity()
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This method is not part of SocialWallRepositorySource, so callers holding only the interface
     * cannot reach it.
     */
    fun getBlogPostDetails(
        postId: String
    ): Flow<BlogPostDomainEntity?> {
        return flow {
            // The safe call means a missing blog post is emitted as null instead of raising an
            // error. Only a failure result from getBlogPost ends the flow with an exception.
            emit(
                socialWallSource.getBlogPost(postId).getOrThrow()?.toBlogPostDomainEntity()
            )
        }.flowOn(Dispatchers.IO)
    }
}
