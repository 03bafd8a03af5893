/*
 * Holds a blog post's tag, optional image, title and two HTML strings. Parcelize generates the
 * Parcelable code.
 */
package co.seldarel.squadr.presentation.entities.socialwall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlogPostContentPresentationEntity(
    val tag: String,
    val image: String?,
    val title: String,
    val html: String,
    val htmlFormatted: String
) : Parcelable
