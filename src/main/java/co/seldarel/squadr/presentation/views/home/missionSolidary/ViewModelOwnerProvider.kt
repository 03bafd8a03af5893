/*
 * Builds a Koin ViewModelOwner from the given component on each call, using it as the view model
 * store and, when it supports saved state, as the saved-state registry.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

private class ViewModelOwnerProvider(
    private val callbacks: ComponentCallbacks
) : () -> ViewModelOwner {
    /**
     * The store-owner cast is required and throws ClassCastException if it fails, while the
     * saved-state cast is optional and passes null instead.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        callbacks as ViewModelStoreOwner,
        callbacks as? SavedStateRegistryOwner
    )
}
