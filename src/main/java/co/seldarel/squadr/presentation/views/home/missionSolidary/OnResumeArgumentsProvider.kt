/*
 * Returns the fragment's argument bundle on each call, failing with IllegalStateException that
 * names the fragment when arguments are null.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.os.Bundle
import androidx.fragment.app.Fragment

private class OnResumeArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
}
