/*
 * Shows a message or an error as a Snackbar whose default look is covered by an inflated error
 * layout. The constructor does all the setup: gravity, a transparent background, 16 dp of top
 * padding and the layout inserted at index 0. The chained hideTitle, setError and setMessage calls
 * then fill that binding, and show() displays it. A tap on either the snackbar or the host view
 * dismisses it.
 */
package co.seldarel.squadr.presentation.custom.toast

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.databinding.ToastErrorBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.Utils
import com.google.android.material.snackbar.Snackbar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SQDToast(
    context: Context,
    view: View,
    duration: Int = Snackbar.LENGTH_LONG,
    gravity: Int = Gravity.TOP
) : KoinComponent {

    /**
     * Koin resolves this lazily on first read, which happens inside init when the binding receives
     * resourcesManager.
     */
    private val resourcesLazy: ResourcesManager by inject()
    private val snackbar: Snackbar
    private var binding: ToastErrorBinding? = null

    init {
        // The params class depends on the parent the Snackbar attached to. Only these two types
        // get the gravity, and any other type keeps its default placement.
        @Suppress("RemoveExplicitTypeArguments")
        snackbar = Snackbar.make(view, "", duration).let { snackbar ->
            if (snackbar.view.layoutParams is CoordinatorLayout.LayoutParams) {
                (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
                    layoutParams.gravity = gravity
                    snackbar.view.layoutParams = layoutParams
                }
            } else if (snackbar.view.layoutParams is FrameLayout.LayoutParams) {
                (snackbar.view.layoutParams as FrameLayout.LayoutParams).let { layoutParams ->
                    layoutParams.gravity = gravity
                    snackbar.view.layoutParams = layoutParams
                }
            }
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            // Replaces any click listener the host view already had, so tapping that view now only
            // dismisses the snackbar.
            view.setOnClickListener { snackbar.dismiss() }
            snackbar
        }

        (snackbar.view as Snackbar.SnackbarLayout).let { snackbarLayout ->
            snackbarLayout.setPadding(
                0,
                Utils.convertDpToPixel(context, 16f).toInt(),
                0,
                0
            )
            // Index 0 places the layout before the snackbar's own message and action views, which
            // stay present with an empty message.
            binding = ToastErrorBinding.inflate(LayoutInflater.from(context)).also { binding ->
                binding.resourcesManager = resourcesManager
                snackbarLayout.addView(binding.root, 0)
            }
        }

        snackbar.view.setOnClickListener { snackbar.dismiss() }
    }

    val resourcesManager: ResourcesManager
        get() = resourcesLazy

    fun hideTitle() = apply {
        binding?.textTitle?.hide()
    }

    /**
     * The message comes from error.message and the extra line from describe(). Nothing here hides
     * the info views again once they have been shown.
     */
    fun setError(error: SQDError) = apply {
        binding?.let { binding ->
            val info = error.describe()

            binding.textMessage.text = error.message
            // The info line and its divider are only shown when there is extra text
            if (info.isNotEmpty()) {
                binding.textInfo.text = error.describe()
                binding.textInfo.show()
                binding.divider.show()
            }
        }
    }

    fun setMessage(message: String) = apply {
        binding?.let { binding ->
            binding.textMessage.text = message
        }
    }

    /**
     * Returns Unit rather than this, so it must come last in a call chain.
     */
    fun show() = snackbar.show()
}
