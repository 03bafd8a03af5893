/*
 * Builds the NavDirections for action R.id.X1. They carry the history flag under the "history"
 * key, which MissionSolidaryViewArgs.fromBundle reads back.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.os.Bundle
import androidx.navigation.NavDirections
import co.seldarel.squadr.presentation.R

/**
 * The private constructor leaves the companion factory as the only way to obtain these directions.
 */
class MissionSolidaryViewDirections private constructor() {
    private data class NavToMissionSolidaryView(
        private val history: Boolean = false
    ) : NavDirections {
        /**
         * Each call creates a fresh Bundle, and history is always written, even when false.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("history", this.history)
            return result
        }

        override fun getActionId(): Int = R.id.X1

    }

    companion object {
        fun toMissionSolidaryView(
            history: Boolean = false
        ): NavDirections = NavToMissionSolidaryView(history)

    }
}
