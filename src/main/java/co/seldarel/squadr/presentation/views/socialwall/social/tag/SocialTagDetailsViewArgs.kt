/*
 * Holds the section name and social tag passed to the tag details sheet and rebuilds them from a
 * Bundle. fromBundle checks that each key is present and non-null and that the tag type can be
 * stored in a Bundle. It throws on the first failed check and never returns partly filled
 * arguments.
 */
package co.seldarel.squadr.presentation.views.socialwall.social.tag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SocialTagDetailsViewArgs(
    val sectionName: String,
    val socialTag: SocialTagPresentationEntity
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialTagDetailsViewArgs {
            // Setting the class loader lets the bundle unparcel the tag entity class when it is
            // read below.
            bundle.classLoader = SocialTagDetailsViewArgs::class.java.classLoader
            // containsKey separates a missing key from one stored as null; both throw, but with
            // different messages.
            if (!bundle.containsKey("section_name")) {
                throw IllegalArgumentException("Required argument \"section_name\" is missing and does not have an android:defaultValue")
            }
            val sectionName: String? = bundle.getString("section_name")
            if (sectionName == null) {
                throw IllegalArgumentException("Argument \"section_name\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("social_tag")) {
                throw IllegalArgumentException("Required argument \"social_tag\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared class rather than the stored value; failing it raises
            // UnsupportedOperationException, not IllegalArgumentException.
            if (!Parcelable::class.java.isAssignableFrom(SocialTagPresentationEntity::class.java) &&
                !Serializable::class.java.isAssignableFrom(SocialTagPresentationEntity::class.java)
            ) {
                throw UnsupportedOperationException(SocialTagPresentationEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast throws ClassCastException when a value of another type is stored under
            // "social_tag".
            val socialTag: SocialTagPresentationEntity? =
                bundle.get("social_tag") as SocialTagPresentationEntity?
            if (socialTag == null) {
                throw IllegalArgumentException("Argument \"social_tag\" is marked as non-null but was passed a null value.")
            }
            return SocialTagDetailsViewArgs(sectionName, socialTag)
        }
    }

}
