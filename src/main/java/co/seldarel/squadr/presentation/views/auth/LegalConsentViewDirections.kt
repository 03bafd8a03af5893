/*
 * Builds the navigation directions that lead away from the legal consent screen. A private
 * constructor with a companion object makes the class a static factory. Actions that take no
 * arguments become plain ActionOnlyNavDirections. The two actions that carry a Boolean wrap it in
 * a private NavDirections class, which writes the flag into a Bundle under a fixed key when the
 * navigation controller asks for arguments. Equality and hashing in those classes depend only on
 * the flag, so two instances built with the same value compare equal.
 */
package co.seldarel.squadr.presentation.views.auth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class LegalConsentViewDirections private constructor() {
  companion object {
    /**
     * The default false means callers that pass nothing still produce a bundle holding
     * user_already_connected=false.
     */
    public fun toOnBoardingDiscoverView(userAlreadyConnected: Boolean = false): NavDirections =
        NavToOnBoardingDiscoverView(userAlreadyConnected)

    public fun navToActionA2(): NavDirections = ActionOnlyNavDirections(R.id.a2)

    public fun toOnBoardingView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_on_boarding)

    public fun toOnBoardingTeamSelectionView(isKick: Boolean = false): NavDirections =
        NavToOnBoardingTeamSelectionView(isKick)

    private class NavToOnBoardingDiscoverView(
      private val userAlreadyConnected: Boolean,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.Z1

      // A new Bundle is built on every call, so a caller that changes the returned bundle does not
      // affect later calls.
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("user_already_connected", this.userAlreadyConnected)
        return result
      }

      // Maps true to 1 and false to 0, which stays consistent with equals because equals also
      // compares only the flag.
      public override fun hashCode(): Int = if (userAlreadyConnected) 1 else 0

      public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavToOnBoardingDiscoverView) return false
        if (this.userAlreadyConnected != other.userAlreadyConnected) return false
        return true
      }

      public override fun toString(): String =
          "NavToOnBoardingDiscoverView(userAlreadyConnected=${this.userAlreadyConnected})"
    }

    private class NavToOnBoardingTeamSelectionView(
      private val isKick: Boolean,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.h2

      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("is_kick", this.isKick)
        return result
      }

      public override fun hashCode(): Int = if (isKick) 1 else 0

      public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavToOnBoardingTeamSelectionView) return false
        if (this.isKick != other.isKick) return false
        return true
      }

      public override fun toString(): String = "NavToOnBoardingTeamSelectionView(isKick=${this.isKick})"
    }
  }
}
