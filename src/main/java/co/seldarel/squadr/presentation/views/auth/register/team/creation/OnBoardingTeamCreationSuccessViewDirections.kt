/*
 * Factory for a fixed navigation action that passes no arguments; the private constructor leaves
 * the companion function as the only way in.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingTeamCreationSuccessViewDirections private constructor() {
  companion object {
    public fun actionToSuccessView(): NavDirections = ActionOnlyNavDirections(R
        .id.g2)
  }
}
