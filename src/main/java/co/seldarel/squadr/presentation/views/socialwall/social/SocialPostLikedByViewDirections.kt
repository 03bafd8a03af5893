/*
 * Lets the liked-by list open a user or team page by passing the id and nav-bar flag to shared
 * global actions in NavGraphDirections.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import androidx.navigation.NavDirections

import co.seldarel.squadr.presentation.NavGraphDirections

class SocialPostLikedByViewDirections {
  companion object {
    fun toUserView(
      id: String,
      hideNavBar: Boolean
    ): NavDirections = NavGraphDirections.actionGlobalUserProfileView(id, hideNavBar)

    fun toTeamView(
      id: String,
      hideNavBar: Boolean
    ): NavDirections = NavGraphDirections.actionGlobalTeamView(id, hideNavBar)
  }
}
