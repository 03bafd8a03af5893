/*
 * Navigation action to the success screen that carries the team name and link. The private data
 * class supplies the action id and puts both strings into a Bundle under fixed keys, which the
 * receiving screen must read by the same names.
 */
package co.seldarel.squadr.presentation.views.auth.register.team.creation

import android.os.Bundle
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class OnBoardingTeamCreationViewDirections private constructor() {
  private data class NavToOnBoardingTeamCreationSuccessView(
    @NonNull
    private val teamName: String,
    @NonNull
    private val teamLink: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.d2

    /**
     * Builds a new Bundle on every call, so a caller that changes it does not affect later calls.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("team_name", this.teamName)
      result.putString("team_link", this.teamLink)
      return result
    }
  }

  public companion object
}
