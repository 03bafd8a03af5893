/*
 * Builds navigation directions for three global actions, each pairing an action id from R with an
 * argument bundle for its destination. Callers use the companion factories, which return the
 * private implementations only as NavDirections, so argument keys and types are set in one place.
 * Each implementation compares and hashes by its two arguments, so directions with equal values
 * are interchangeable.
 */
package co.seldarel.squadr.presentation

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphDirections {
    companion object {
        /**
         * A null id is passed through as is and lands in the bundle as a null string under "id".
         */
        fun actionGlobalTeamView(id: String?, hideNavBar: Boolean): NavDirections =
                ActionGlobalTeamView(id, hideNavBar)

        fun actionGlobalTutorialsView(helpId: String, hideNavBar: Boolean): NavDirections =
                ActionGlobalTutorialsView(helpId, hideNavBar)

        fun actionGlobalUserProfileView(id: String?, hideNavBar: Boolean): NavDirections =
                ActionGlobalUserProfileView(id, hideNavBar)
    }

    private class ActionGlobalTeamView(
            private val id: String?,
            private val hideNavBar: Boolean
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_team_view

        /**
         * A new Bundle is built on each call, so changing a returned bundle does not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("hideNavBar", this.hideNavBar)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalTeamView) return false

            return (id == other.id) && (hideNavBar == other.hideNavBar)
        }

        /**
         * A null id hashes as 0, so null with hideNavBar true gives 0 * 31 + 1 = 1, in line with
         * equals treating two null ids as equal.
         */
        override fun hashCode(): Int = (id?.hashCode() ?: 0) * 31 + (if (hideNavBar) 1 else 0)

        override fun toString(): String = "ActionGlobalTeamView(id=$id, hideNavBar=$hideNavBar)"
    }

    private class ActionGlobalTutorialsView(
            private val helpId: String,
            private val hideNavBar: Boolean
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_tutorials_view

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is help_id rather than the property name helpId, so the receiving side must
            // read exactly this key.
            result.putString("help_id", this.helpId)
            result.putBoolean("hideNavBar", this.hideNavBar)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalTutorialsView) return false

            return (helpId == other.helpId) && (hideNavBar == other.hideNavBar)
        }

        /**
         * helpId is non-null, so unlike the other two actions no null branch is needed.
         */
        override fun hashCode(): Int = helpId.hashCode() * 31 + (if (hideNavBar) 1 else 0)

        override fun toString(): String =
                "ActionGlobalTutorialsView(helpId=$helpId, hideNavBar=$hideNavBar)"
    }

    private class ActionGlobalUserProfileView(
            private val id: String?,
            private val hideNavBar: Boolean
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_user_profile_view

        /**
         * Uses the same keys as the team view action, so both destinations read id and hideNavBar
         * alike.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            result.putBoolean("hideNavBar", this.hideNavBar)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalUserProfileView) return false

            return (id == other.id) && (hideNavBar == other.hideNavBar)
        }

        override fun hashCode(): Int = (id?.hashCode() ?: 0) * 31 + (if (hideNavBar) 1 else 0)

        override fun toString(): String =
                "ActionGlobalUserProfileView(id=$id, hideNavBar=$hideNavBar)"
    }

}
