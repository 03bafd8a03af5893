/*
 * Builds the navigation directions available from the login screen, following the same factory
 * pattern as the legal consent directions. Actions without arguments become
 * ActionOnlyNavDirections. The three actions that carry one value wrap it in private NavDirections
 * classes: a Boolean under user_already_connected, a String under space_code, and a Boolean under
 * is_kick. The Discover and TeamSelection classes here use the same action ids and keys as those
 * in LegalConsentViewDirections, but they are separate nested types. Because equals checks the
 * exact nested type, an instance from one factory never equals one from the other.
 */
package co.seldarel.squadr.presentation.views.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

class LoginViewDirections private constructor() {
  companion object {
    public fun navToActionO1(): NavDirections = ActionOnlyNavDirections(R.id.O1)

    public fun navToActionV1(): NavDirections = ActionOnlyNavDirections(R.id.V1)

    /**
     * The flag defaults to false when omitted and is always written to the bundle.
     */
    public fun toOnBoardingDiscoverView(userAlreadyConnected: Boolean = false): NavDirections =
        NavToOnBoardingDiscoverView(userAlreadyConnected)

    public fun navToActionA2(): NavDirections = ActionOnlyNavDirections(R.id.a2)

    /**
     * The default is used when the caller passes nothing, and the value is written to the bundle
     * in every case, so the destination always finds the space_code key.
     */
    public fun toOnBoardingProfileView(spaceCode: String = ""): NavDirections =
        NavToOnBoardingProfileView(spaceCode)

    public fun navToActionC2(): NavDirections = ActionOnlyNavDirections(R.id.c2)

    /**
     * Defaults to false, so a plain call yields is_kick=false in the arguments.
     */
    public fun toOnBoardingTeamSelectionView(isKick: Boolean = false): NavDirections =
        NavToOnBoardingTeamSelectionView(isKick)

    public fun navToActionO2(): NavDirections = ActionOnlyNavDirections(R.id.o2)

    public fun toOnBoardingView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_on_boarding)

    public fun toLegalConsentView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_legal_consent)

    public fun toLoginView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_login)

    public fun toEnterCodeView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_enter_code)

    public fun toRegisterCodeView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_register_code)

    public fun toSupportView(): NavDirections = ActionOnlyNavDirections(R.id.action_to_support)

    private class NavToOnBoardingProfileView(
      private val spaceCode: String,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.b2

      // Builds a new Bundle per call, holding the single string argument.
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("space_code", this.spaceCode)
        return result
      }

      // Delegates to the String's hash, which matches equals comparing the strings by value: two
      // instances built from "abc" are equal and share one hash.
      public override fun hashCode(): Int = spaceCode.hashCode()

      public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavToOnBoardingProfileView) return false
        if (this.spaceCode != other.spaceCode) return false
        return true
      }

      public override fun toString(): String = "NavToOnBoardingProfileView(spaceCode=${this.spaceCode})"
    }

    private class NavToOnBoardingDiscoverView(
      private val userAlreadyConnected: Boolean,
    ) : NavDirections {
      public override fun getActionId(): Int = R.id.Z1

      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("user_already_connected", this.userAlreadyConnected)
        return result
      }

      /**
       * Returns 1 for true and 0 for false, in line with equals comparing only this flag.
       */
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

      /**
       * Uses the same 1-or-0 scheme as the other Boolean directions, so equal flags always give
       * equal hashes.
       */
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
