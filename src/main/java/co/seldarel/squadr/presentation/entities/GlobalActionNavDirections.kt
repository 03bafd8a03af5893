/*
 * Wraps an action id chosen at runtime and its argument Bundle as NavDirections.
 */
package co.seldarel.squadr.presentation.entities

import android.os.Bundle
import androidx.navigation.NavDirections

class GlobalActionNavDirections(
    private val actionId: Int,
    private val arguments: Bundle
) : NavDirections {
    override fun getActionId() = actionId

    override fun getArguments() = arguments

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is GlobalActionNavDirections -> false
        actionId != other.actionId -> false
        // Bundle does not override equals, so this compares bundle identity rather than contents.
        arguments != other.arguments -> false
        else -> true
    }

    /**
     * Standard 31-multiplier hash over the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var hash = actionId.hashCode()
        hash = 31 * hash + arguments.hashCode()
        return hash
    }

    override fun toString(): String {
        return "GlobalActionNavDirections(id=$actionId, bundle=$arguments)"
    }
}
