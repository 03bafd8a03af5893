package co.seldarel.squadr.presentation.views.socialwall.social

import androidx.navigation.NavDirections

import co.seldarel.squadr.presentation.NavGraphDirections

class SocialPostLikedByViewDirections {
  companion object {
    /**
     * Both actions pass straight through to NavGraphDirections, so their arguments follow the
     * graph-wide action definitions.
     */
    fun actionToLikedBy(
      id: String,
      hideNavBar: Boolean
    ): NavDirections = NavGraphDirections.actionToLikedBy(id, hideNavBar)

    fun actionToLikedByAlternate(
      id: String,
      hideNavBar: Boolean
    ): NavDirections = NavGraphDirections.actionToLikedByAlternate(id, hideNavBar)
  }
}
