/*
 * Builds navigation directions to the tag details screen. The only public entry point is
 * navToSocialTagDetails, which returns NavDirections holding an action id and a Bundle. That
 * Bundle carries the section name and the tag under fixed keys.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.tag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import java.io.Serializable

class SocialTagsViewDirections private constructor() {
    /**
     * This class is private, so callers only see it as NavDirections through the companion
     * factory.
     */
    private data class NavToSocialTagDetailsView(
        val sectionName: String,
        val socialTag: SocialTagPresentationEntity
    ) : NavDirections {
        override fun getActionId(): Int = R.id.C2

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("section_name", this.sectionName)
            // The tag's type is checked at runtime, and Parcelable is tried before Serializable.
            // If the type implements neither, the exception is thrown when getArguments is called,
            // not when the directions are created.
            if (Parcelable::class.java.isAssignableFrom(SocialTagPresentationEntity::class.java)) {
                result.putParcelable("social_tag", this.socialTag as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SocialTagPresentationEntity::class.java)) {
                result.putSerializable("social_tag", this.socialTag as Serializable)
            } else {
                throw UnsupportedOperationException(SocialTagPresentationEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun navToSocialTagDetails(sectionName: String, socialTag: SocialTagPresentationEntity):
                NavDirections = NavToSocialTagDetailsView(sectionName, socialTag)
    }
}
