/*
 * Builds a long-duration platform toast whose entire view is the inflated boost layout, with the
 * resources manager passed to its data binding.
 */
package co.seldarel.squadr.presentation.custom.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ToastBoostBinding
import co.seldarel.squadr.presentation.utils.ResourcesManager

class SQDBoostToast(
    context: Context,
    resourcesManager: ResourcesManager
) : Toast(context) {
    init {
        val binding: ToastBoostBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toast_boost, null, false)

        binding.resourcesManager = resourcesManager
        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        // Toast margins are fractions of the container, so 0.1 raises the toast by a tenth of its
        // height.
        setMargin(0f, .1f)
        duration = LENGTH_LONG
        view = binding.root
    }
}
