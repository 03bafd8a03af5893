/*
 * Builds the NavDirections used to leave the team screen. Each companion factory wraps its
 * arguments in a private data class, and the navigation controller then asks that object for an
 * action id and an argument Bundle. The Bundle keys are plain strings, so each one must match
 * exactly what the destination reads back. The "members" key holds a Parcelable array, which is
 * the same key and type that TeamChangeCaptainViewArgs.fromBundle expects.
 */
package co.seldarel.squadr.presentation.views.team

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.common.RankingType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * reachable.
 */
class TeamViewDirections private constructor() {
  private data class NavToBottomSheetModalView(
    val options: IntArray,
    val members: Array<UserPresentationEntity>?,
    val teamName: String?,
    val teamMemberId: String?,
    val teamMemberName: String?,
    val socialPostId: String?,
    val socialPostMessage: String?,
    val socialPostImage: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.I1

    /**
     * Every key is written even when its value is null, so the destination sees the key present
     * with a null value rather than the key being absent.
     */
    override fun getArguments(): Bundle = Bundle().apply {
      putIntArray("options", this@NavToBottomSheetModalView.options)
      putParcelableArray("members", this@NavToBottomSheetModalView.members)
      putString("teamName", this@NavToBottomSheetModalView.teamName)
      putString("teamMemberId", this@NavToBottomSheetModalView.teamMemberId)
      putString("teamMemberName", this@NavToBottomSheetModalView.teamMemberName)
      putString("social_post_id", this@NavToBottomSheetModalView.socialPostId)
      putString("social_post_message", this@NavToBottomSheetModalView.socialPostMessage)
      putString("social_post_image", this@NavToBottomSheetModalView.socialPostImage)
    }
  }

  private data class NavToRankingView(
    val mainUserTeamId: String,
    val type: RankingType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.k2

    override fun getArguments(): Bundle = Bundle().apply {
      putString("main_user_team_id", this@NavToRankingView.mainUserTeamId)
      // The branch is picked at runtime from RankingType's class. A Kotlin enum passes the
      // Serializable check because java.lang.Enum implements Serializable. If neither check
      // passes, the exception is thrown when the arguments are read during navigation, not when
      // actionToRankingView builds the object.
      if (Parcelable::class.java.isAssignableFrom(RankingType::class.java)) {
        @Suppress("NAME_SHADOWING")
        val result = this@NavToRankingView.type as Parcelable
        putParcelable("type", result)
      } else if (Serializable::class.java.isAssignableFrom(RankingType::class.java)) {
        @Suppress("NAME_SHADOWING")
        val result = this@NavToRankingView.type as Serializable
        putSerializable("type", result)
      } else {
        throw UnsupportedOperationException(RankingType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
  }

  companion object {
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.K2)

    /**
     * Only options is required; every other argument defaults to null and ends up as a null entry
     * in the Bundle.
     */
    public fun actionToBottomSheetModalView(
      options: IntArray,
      members: Array<UserPresentationEntity>? = null,
      teamName: String? = null,
      teamMemberId: String? = null,
      teamMemberName: String? = null,
      socialPostId: String? = null,
      socialPostMessage: String? = null,
      socialPostImage: String? = null,
    ): NavDirections = NavToBottomSheetModalView(
      options,
      members,
      teamName,
      teamMemberId,
      teamMemberName,
      socialPostId,
      socialPostMessage,
      socialPostImage
    )

    public fun actionToRankingView(mainUserTeamId: String, type: RankingType): NavDirections =
        NavToRankingView(mainUserTeamId, type)
  }
}
