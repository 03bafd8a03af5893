/*
 * Exposes this screen's single navigation action, action_social_post_creation, as directions that
 * carry no arguments.
 */
package co.seldarel.squadr.presentation.views.socialwall.social

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class SocialPostCreationViewDirections private constructor() {
  companion object {
    public fun getActionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_social_post_creation)
  }
}
