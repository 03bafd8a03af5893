/*
 * Builds the NavDirections used to leave the social wall. Each private class pairs one action id
 * with the single value its destination reads, packed into a fresh Bundle under a fixed key. The
 * companion functions are the only way to create them and return them typed as plain
 * NavDirections. equals and hashCode compare the carried value, so two directions built from equal
 * values are equal.
 */
package co.seldarel.squadr.presentation.views.socialwall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.socialwall.BlogPresentationEntity
import java.io.Serializable

class SocialWallViewDirections {

    private class NavToSocialPostLikedByView(
        private val postId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.A2

        /**
         * The liked-by and details directions both use the "post_id" key and differ only in their
         * action id.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("post_id", this.postId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavToSocialPostLikedByView) return false
            if (this.postId != other.postId) return false
            return true
        }

        /**
         * Hashes only postId, matching what equals compares.
         */
        override fun hashCode(): Int {
            val result = postId.hashCode()
            return result
        }

        override fun toString(): String = "NavToSocialPostLikedByView(postId=$postId)"
    }

    private class NavToSocialPostDetailsView(
        private val postId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.y2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("post_id", this.postId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavToSocialPostDetailsView) return false
            if (this.postId != other.postId) return false
            return true
        }

        override fun hashCode(): Int {
            val result = postId.hashCode()
            return result
        }

        override fun toString(): String = "NavToSocialPostDetailsView(postId=$postId)"
    }

    private class NavToSocialPostCreationView(
        private val activityGpsShare: ActivityGpsSharePresentationEntity?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.x2

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that is both goes in as a
            // Parcelable; a null share is stored as null under the key.
            if (Parcelable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
                result.putParcelable("activity_gps_share", this.activityGpsShare as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ActivityGpsSharePresentationEntity::class.java)) {
                result.putSerializable("activity_gps_share", this.activityGpsShare as Serializable?)
            }

            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavToSocialPostCreationView) return false
            if (this.activityGpsShare != other.activityGpsShare) return false
            return true
        }

        override fun hashCode(): Int {
            // A null share hashes to 0; two directions both carrying null also compare equal.
            val result = activityGpsShare?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = "NavToSocialPostCreationView(activityGpsShare=$activityGpsShare)"
    }

    private class NavToBlogDetailsView(
        private val blog: BlogPresentationEntity
    ) : NavDirections {
        override fun getActionId(): Int = R.id.H1

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BlogPresentationEntity::class.java)) {
                result.putParcelable("blog", this.blog as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BlogPresentationEntity::class.java)) {
                result.putSerializable("blog", this.blog as Serializable?)
            } else {
                // Thrown from getArguments, so it surfaces when the navigation using this
                // direction is performed, not when the direction is built.
                throw UnsupportedOperationException(BlogPresentationEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavToBlogDetailsView) return false
            if (this.blog != other.blog) return false
            return true
        }

        override fun hashCode(): Int {
            val result = blog.hashCode()
            return result
        }

        override fun toString(): String = "NavToBlogDetailsView(blog=$blog)"
    }

    companion object {

        /**
         * Carries no arguments; its Bundle is always empty.
         */
        fun navToSocialWall(): NavDirections = ActionOnlyNavDirections(R.id.D2)

        /**
         * Called with no argument, the direction carries null for the share.
         */
        fun navToSocialPostCreation(
            activityGpsShare: ActivityGpsSharePresentationEntity? = null
        ): NavDirections = NavToSocialPostCreationView(activityGpsShare)

        fun navToBlogDetails(
            blog: BlogPresentationEntity
        ): NavDirections = NavToBlogDetailsView(blog)

        fun navToSocialPostDetails(
            postId: String
        ): NavDirections = NavToSocialPostDetailsView(postId)

        fun navToSocialPostLikedBy(
            postId: String
        ): NavDirections = NavToSocialPostLikedByView(postId)
    }
}
