package co.seldarel.squadr.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ViewSqrtopbarBinding
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The screens' top bar: a title between a start and an end icon, and up to three level icons.
 * The colours of the title and the icons are set through the functions in SQRTopBarKt.
 */
class SQRTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    val binding: ViewSqrtopbarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_sqrtopbar,
        this,
        true
    )

    /**
     * Koin must be started before a top bar is inflated.
     */
    val resourcesManager: ResourcesManager by inject()

    init {
        binding.setResourcesManager(resourcesManager)
        binding.setTextColor(resourcesManager.getTextColor())
    }

    /**
     * A null title hides the title view.
     */
    fun setCustomTitle(title: String?) {
        binding.setTitle(title)
    }
}
