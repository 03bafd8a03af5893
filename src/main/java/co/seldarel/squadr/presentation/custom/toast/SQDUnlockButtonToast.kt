/*
 * Shows an unlock prompt as a Snackbar pinned to the top, its default look covered by an inflated
 * card that holds an icon and a label. Construction sets gravity, a transparent background, 16 dp
 * of top padding and a primary-colour icon filter, then inserts the card at index 0.
 * setDetailsView and setText style and fill the card in a chain. show() returns this so the caller
 * can keep the instance for dismiss(), and taps on the snackbar or the host view also dismiss it.
 */
package co.seldarel.squadr.presentation.custom.toast

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import co.seldarel.squadr.presentation.custom.bindingAdapters.tintMultiply
import co.seldarel.squadr.presentation.databinding.ToastUnlockButtonBinding
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.Utils
import com.google.android.material.snackbar.Snackbar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SQDUnlockButtonToast(
    context: Context,
    view: View,
    duration: Int = Snackbar.LENGTH_SHORT
) : KoinComponent {

    /**
     * Resolved lazily by Koin; the first read happens in init through resourcesManager.
     */
    private val resourcesLazy: ResourcesManager by inject()
    private val snackbar: Snackbar
    private var binding: ToastUnlockButtonBinding? = null

    init {
        // Only CoordinatorLayout or FrameLayout params get the top gravity, and other parent types
        // keep the default placement.
        @Suppress("RemoveExplicitTypeArguments")
        snackbar = Snackbar.make(view, "", duration).let { snackbar ->
            if (snackbar.view.layoutParams is CoordinatorLayout.LayoutParams) {
                (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).let { layoutParams ->
                    layoutParams.gravity = Gravity.TOP
                    snackbar.view.layoutParams = layoutParams
                }
            } else if (snackbar.view.layoutParams is FrameLayout.LayoutParams) {
                (snackbar.view.layoutParams as FrameLayout.LayoutParams).let { layoutParams ->
                    layoutParams.gravity = Gravity.TOP
                    snackbar.view.layoutParams = layoutParams
                }
            }

            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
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

            binding = ToastUnlockButtonBinding.inflate(LayoutInflater.from(context)).also { binding ->
                binding.resourcesManager = resourcesManager
                // SRC_ATOP paints the primary colour over only the icon's opaque pixels, keeping
                // its shape.
                binding.imageUnlock.colorFilter = PorterDuffColorFilter(
                    resourcesManager.getPrimaryColor(), PorterDuff.Mode.SRC_ATOP)
                snackbarLayout.addView(binding.root, 0)
            }
        }

        snackbar.view.setOnClickListener { snackbar.dismiss() }
    }

    val resourcesManager get() = resourcesLazy

    /**
     * Swaps the theme colours. True puts primary on the card and secondary on the icon and text.
     * False puts secondary on the card and primary on the text, with tintMultiply given 0.
     */
    fun setDetailsView(isDetailsView: Boolean) = apply {
        binding?.run {
            if(isDetailsView) {
                cardUnlock.setCardBackgroundColor(resourcesManager.getPrimaryColor())
                imageUnlock.tintMultiply(resourcesManager.getSecondaryColor())
                textUnlock.setTextColor(resourcesManager.getSecondaryColor())
            } else {
                cardUnlock.setCardBackgroundColor(resourcesManager.getSecondaryColor())
                imageUnlock.tintMultiply(0)
                textUnlock.setTextColor(resourcesManager.getPrimaryColor())
            }

        }
    }

    fun setText(text: String) = apply {
        binding?.textUnlock.also { it?.text = text }
    }

    /**
     * Returns this, unlike show() in SQDToast, so the instance can be held and dismissed later.
     */
    fun show() = apply {
        snackbar.show()
    }

    fun dismiss() {
        snackbar.dismiss()
    }
}
