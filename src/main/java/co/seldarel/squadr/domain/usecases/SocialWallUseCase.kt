package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.socialwall.BlogPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialPostUserLikeDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.interfaces.SocialWallRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The social wall and the blog. It keeps the tag filter: each known tag with whether it is checked.
 */
class SocialWallUseCase(private val socialWallRepository: SocialWallRepositorySource) {

    val socialTags: MutableMap<SocialTagDomainEntity, Boolean> = linkedMapOf()

    /**
     * A page of posts after lastPostId (the first page when null), with the checked tags only.
     */
    fun getSocialPosts(lastPostId: String?): Flow<List<SocialWallPostDomainEntity>> =
        socialWallRepository.getPostsByTags(lastPostId, socialTags.filterValues { it }.keys.map { it.id })

    fun getSocialPost(postId: String): Flow<SocialWallPostDomainEntity> = socialWallRepository.getPost(postId)

    fun createPost(message: String): Flow<Boolean> = socialWallRepository.createPost(message, null, null)

    fun createPostWithImage(message: String?, imagePath: String, socialTagId: String?): Flow<Boolean> =
        socialWallRepository.createPost(message, imagePath, socialTagId)

    fun editPost(postId: String, message: String): Flow<Boolean> = socialWallRepository.editPost(postId, message)

    fun deletePost(postId: String): Flow<Boolean> = socialWallRepository.deletePost(postId)

    fun likePost(postId: String): Flow<SocialWallPostDomainEntity> = socialWallRepository.likePost(postId)

    fun unlikePost(postId: String): Flow<SocialWallPostDomainEntity> = socialWallRepository.unlikePost(postId)

    fun getPostLikes(postId: String): Flow<List<SocialPostUserLikeDomainEntity>> = socialWallRepository.getPostLikes(postId)

    fun publishComment(postId: String, comment: String): Flow<String?> = socialWallRepository.createComment(postId, comment)

    fun likeComment(postId: String, commentId: String): Flow<SocialWallPostDomainEntity> =
        socialWallRepository.likeComment(postId, commentId)

    fun unlikeComment(postId: String, commentId: String): Flow<SocialWallPostDomainEntity> =
        socialWallRepository.unlikeComment(postId, commentId)

    fun deleteComment(postId: String, commentId: String): Flow<SocialWallPostDomainEntity> =
        socialWallRepository.deleteComment(postId, commentId)

    fun getSocialTags(available: Boolean): Flow<List<SocialTagDomainEntity>> = socialWallRepository.getSocialTags(available)

    /**
     * Loads the tags into the filter: a tag already known keeps its check, a new one comes
     * unchecked, and a tag that is gone leaves the filter.
     */
    fun getAllTags(available: Boolean): Flow<Map<SocialTagDomainEntity, Boolean>> =
        socialWallRepository.getSocialTags(available).map { tags ->
            val checked = tags.associateWith { socialTags[it] ?: false }
            socialTags.clear()
            socialTags.putAll(checked)
            socialTags
        }

    /**
     * A page of blog posts after lastPostId (the first page when null).
     */
    fun getBlogPosts(lastPostId: String?): Flow<List<BlogPostDomainEntity>> = socialWallRepository.getPostBlogPosts(lastPostId)
}
