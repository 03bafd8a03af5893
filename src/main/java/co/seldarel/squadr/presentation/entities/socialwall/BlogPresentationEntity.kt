/*
 * Pairs a blog post's id and createdAt string with its content. Parcelize works here because
 * content is Parcelable too.
 */
package co.seldarel.squadr.presentation.entities.socialwall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlogPresentationEntity(
    val id: String,
    val createdAt: String,
    val content: BlogPostContentPresentationEntity
) : Parcelable
