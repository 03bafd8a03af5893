/*
 * Returns the fragment's argument bundle on each call and throws IllegalStateException, naming the
 * fragment, if no arguments were set.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.os.Bundle
import androidx.fragment.app.Fragment

private class InitViewArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) { "Fragment ${fragment} has null arguments" }
}
