/*
 * Builds the navigation requests that the user profile screen hands to the Android Navigation
 * component. Each private class pairs one fixed action id with the arguments for that action,
 * which its getArguments packs into a Bundle under string keys. The public companion functions
 * build these classes and return them as the NavDirections interface, so callers never see the
 * concrete types. Actions with no arguments use the library's ActionOnlyNavDirections instead. The
 * equals, hashCode and toString overrides let two requests be compared by their argument values
 * and printed for logs.
 */
package co.seldarel.squadr.presentation.views.userProfile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.common.RankingType
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import java.io.Serializable

/**
 * The private constructor keeps callers from creating instances, so the companion functions are
 * the way in.
 */
class UserProfileViewDirections private constructor() {
    private class NavToRankingView : NavDirections {
        /**
         * Both lateinit fields have to be assigned before getArguments, hashCode, equals or
         * toString reads them, or Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var mainUserTeamId: String

        private lateinit var type: RankingType

        override fun getActionId(): Int = R.id.k2

        override fun getArguments(): Bundle {
            val __outInstance : Bundle = Bundle()
            __outInstance.putString("main_user_team_id", this.mainUserTeamId)
            // The check runs on the RankingType class, not on the value. Parcelable is tried
            // first, so a type that implements both is stored as Parcelable. An enum extends
            // java.lang.Enum, which is Serializable, so it takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(RankingType::class.java)) {
                __outInstance.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RankingType::class.java)) {
                __outInstance.putSerializable("type", this.type as Serializable)
            } else {
                // This is reached only when RankingType is neither Parcelable nor Serializable;
                // then no Bundle is returned at all.
                throw UnsupportedOperationException(RankingType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __outInstance
        }

        override fun hashCode(): Int {
            // Each field's hash is folded in with a multiplier of 31. For example, a team id
            // hashing to 5 and a type hashing to 2 give 31 * 5 + 2 = 157.
            var __result : Int = this.mainUserTeamId.hashCode()
            __result = 31 * __result + this.type.hashCode()
            return __result
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other == null || javaClass != other.javaClass) {
                false
            } else {
                val that : UserProfileViewDirections.NavToRankingView = other as UserProfileViewDirections.NavToRankingView
                // The fields are checked in declaration order, and the first mismatch returns
                // false without looking at the rest.
                if (!this.mainUserTeamId.equals(that.mainUserTeamId)) {
                    false
                } else if (!this.type.equals(that.type)) {
                    false
                } else {
                    true
                }
            }
        }

        override fun toString(): String = "NavToRankingView(mainUserTeamId=" + this.mainUserTeamId + ", type=" + this.type + ")"
    }

    /**
     * Only options is non-null. Each of the other seven values may be null and is passed through
     * to the Bundle as it is.
     */
    private class NavToBottomSheetModalView(
        private val options: IntArray,
        private val members: Array<UserPresentationEntity>?,
        private val teamName: String?,
        private val teamMemberId: String?,
        private val teamMemberName: String?,
        private val socialPostId: String?,
        private val socialPostMessage: String?,
        private val socialPostImage: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.I1

        override fun getArguments(): Bundle {
            // The keys are used exactly as written and mix camelCase with snake_case. The
            // receiving destination has to read the same strings. A null array or string is stored
            // under its key as null rather than being left out.
            val __outInstance : Bundle = Bundle()
            __outInstance.putIntArray("options", this.options)
            __outInstance.putParcelableArray("members", this.members)
            __outInstance.putString("teamName", this.teamName)
            __outInstance.putString("teamMemberId", this.teamMemberId)
            __outInstance.putString("teamMemberName", this.teamMemberName)
            __outInstance.putString("social_post_id", this.socialPostId)
            __outInstance.putString("social_post_message", this.socialPostMessage)
            __outInstance.putString("social_post_image", this.socialPostImage)
            return __outInstance
        }

        override fun hashCode(): Int {
            // Arrays are hashed by their contents, and a null field adds 0. For example, options
            // [1, 2] with every other field null starts from 31 * (31 * 1 + 1) + 2 = 994, and each
            // later step multiplies by 31. Int arithmetic wraps around silently on overflow.
            var __result : Int = this.options.contentHashCode()
            __result = 31 * __result + (this.members?.contentHashCode() ?: 0)
            __result = 31 * __result + (this.teamName?.hashCode() ?: 0)
            __result = 31 * __result + (this.teamMemberId?.hashCode() ?: 0)
            __result = 31 * __result + (this.teamMemberName?.hashCode() ?: 0)
            __result = 31 * __result + (this.socialPostId?.hashCode() ?: 0)
            __result = 31 * __result + (this.socialPostMessage?.hashCode() ?: 0)
            __result = 31 * __result + (this.socialPostImage?.hashCode() ?: 0)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else if (other == null || javaClass != other.javaClass) {
                false
            } else {
                val that : UserProfileViewDirections.NavToBottomSheetModalView = other as UserProfileViewDirections.NavToBottomSheetModalView
                // Arrays are compared by reference
                if (this.options != that.options) {
                    false
                } else if (this.members != that.members) {
                    false
                } else if (this.teamName != that.teamName) {
                    false
                } else if (this.teamMemberId != that.teamMemberId) {
                    false
                } else if (this.teamMemberName != that.teamMemberName) {
                    false
                } else if (this.socialPostId != that.socialPostId) {
                    false
                } else if (this.socialPostMessage != that.socialPostMessage) {
                    false
                } else if (this.socialPostImage != that.socialPostImage) {
                    false
                } else {
                    true
                }
            }
        }

        /**
         * contentToString on a null members array prints "null" and does not throw.
         */
        override fun toString(): String = ("NavToBottomSheetModalView(options=" + this.options.contentToString() + ", members=" + this.members.contentToString() + ", teamName=" + this.teamName + ", teamMemberId=" + this.teamMemberId + ", teamMemberName=" + this.teamMemberName + ", socialPostId=" + this.socialPostId + ", socialPostMessage=" + this.socialPostMessage + ", socialPostImage=" + this.socialPostImage + ")")
    }

    companion object {
        /**
         * Only options must be given. Every other argument defaults to null, so a caller passes
         * just the team or social-post fields that the sheet needs.
         */
        fun navToBottomSheetModalView(
            options: IntArray,
            members: Array<UserPresentationEntity>? = null,
            teamName: String? = null,
            teamMemberId: String? = null,
            teamMemberName: String? = null,
            socialPostId: String? = null,
            socialPostMessage: String? = null,
            socialPostImage: String? = null
        ): NavDirections = NavToBottomSheetModalView(options, members, teamName, teamMemberId, teamMemberName, socialPostId, socialPostMessage, socialPostImage)

        /**
         * This class is declared inside the companion and is private, so only the companion's
         * factory below can build it.
         */
        private class NavToChatConversationView(
            private val id: String,
            private val type: ChatType,
            private val name: String
        ) : NavDirections {
            override fun getActionId(): Int = R.id.K1

            override fun getArguments(): Bundle {
                val __outInstance : Bundle = Bundle()
                __outInstance.putString("id", this.id)
                // This uses the same class-level Parcelable-then-Serializable dispatch as the
                // ranking request. If neither applies, the throw happens before name is written.
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
                    __outInstance.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    __outInstance.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __outInstance.putString("name", this.name)
                return __outInstance
            }

            // With three fields the hash is 31 * (31 * hash(id) + hash(type)) + hash(name). For
            // example, hashes 1, 2 and 3 give 31 * 33 + 3 = 1026.
            override fun hashCode(): Int {
                var __result : Int = this.id.hashCode()
                __result = 31 * __result + this.type.hashCode()
                __result = 31 * __result + this.name.hashCode()
                return __result
            }

            override fun equals(other: Any?): Boolean {
                return if (this === other) {
                    true
                } else if (other == null || javaClass != other.javaClass) {
                    false
                } else {
                    val that : NavToChatConversationView = other as NavToChatConversationView
                    if (!this.id.equals(that.id)) {
                        false
                    } else if (!this.type.equals(that.type)) {
                        false
                    } else if (!this.name.equals(that.name)) {
                        false
                    } else {
                        true
                    }
                }
            }

            override fun toString(): String = "NavToChatConversationView(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ")"
        }

        fun navToChatConversationView(
            id: String,
            type: ChatType,
            name: String
        ): NavDirections = NavToChatConversationView(id, type, name)

        private class NavToUserActivityHistoryView(
            private val activityId: String,
            private val activityType: String
        ) : NavDirections {
            override fun getActionId(): Int = R.id.M2

            // Both values are plain non-null strings, so this Bundle always holds exactly two
            // entries.
            override fun getArguments(): Bundle {
                val __outInstance : Bundle = Bundle()
                __outInstance.putString("activity_id", this.activityId)
                __outInstance.putString("activity_type", this.activityType)
                return __outInstance
            }

            override fun hashCode(): Int {
                var __result : Int = this.activityId.hashCode()
                __result = 31 * __result + this.activityType.hashCode()
                return __result
            }

            override fun equals(other: Any?): Boolean {
                return if (this === other) {
                    true
                } else if (other == null || javaClass != other.javaClass) {
                    false
                } else {
                    val that : NavToUserActivityHistoryView = other as NavToUserActivityHistoryView
                    if (!this.activityId.equals(that.activityId)) {
                        false
                    } else if (!this.activityType.equals(that.activityType)) {
                        false
                    } else {
                        true
                    }
                }
            }

            override fun toString(): String = "NavToUserActivityHistoryView(activityId=" + this.activityId + ", activityType=" + this.activityType + ")"
        }

        fun navToUserActivityHistoryView(activityId: String, activityType: String): NavDirections =
            NavToUserActivityHistoryView(activityId, activityType)

        /**
         * ActionOnlyNavDirections returns an empty Bundle as its arguments, so these two actions
         * carry nothing but their ids.
         */
        fun navToSecondaryAction(): NavDirections = ActionOnlyNavDirections(R.id.w2)

        fun navToPrimaryAction(): NavDirections = ActionOnlyNavDirections(R.id.Q1)
    }
}
