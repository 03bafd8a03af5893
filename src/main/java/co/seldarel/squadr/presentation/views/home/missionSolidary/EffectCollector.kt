/*
 * Turns mission effects into UI actions on the given view: a Navigate effect moves to its
 * destination with an animation, and a ShowError effect stops the progress indicator and shows an
 * error toast.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.MissionSolidaryContract
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val scope: CoroutineScope,
    private val view: MissionSolidaryView
) : FlowCollector<MissionSolidaryContract.Effect> {
    override suspend fun emit(value: MissionSolidaryContract.Effect) {
        when (value) {
            is MissionSolidaryContract.Effect.Navigate -> Utils.navigateWithAnimation(view.findNavController(), value.navigation)
            is MissionSolidaryContract.Effect.ShowError -> {
                // The binding may be null, and then hiding the progress indicator is skipped but
                // the toast is still attempted.
                view.getViewBinding()?.apply {
                    missionProgress?.hide()
                }
                // The toast is attached to the activity's content root, so if the fragment has no
                // activity, or no such view is found, the error is silently not shown.
                view.activity?.findViewById<View>(android.R.id.content)?.let {
                    SQDToast(it.context, it)
                        .setError(value.error)
                        .show()
                }
            }
        }
    }
}
