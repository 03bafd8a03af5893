/*
 * A custom button view that inflates its data-bound layout into itself when it is built. It passes
 * a Koin-provided ResourcesManager to the binding and sets black as the starting text color. The
 * extension functions in SQDGpsSportButtonKt style the button later through the public binding and
 * resourcesManager.
 */
package co.seldarel.squadr.presentation.custom.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ViewSqdGpsSportButtonBinding
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SQDGpsSportButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    lateinit var binding: ViewSqdGpsSportButtonBinding
    /**
     * Koin resolves this lazily, but init reads it first, so Koin must be started before this view
     * is created.
     */
    val resourcesManager: ResourcesManager by inject()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sqd_gps_sport_button,
            this,
            true
        )
        binding.setResourcesManager(resourcesManager)
        binding.setTextColor(resourcesManager.squadrBlack())
    }

    /**
     * Runs the normal click handling, then reports the click as handled whatever super returned.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
