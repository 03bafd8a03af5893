/*
 * A chip view that inflates its data-bound layout into itself and styles the chip text in code.
 * The text gets black color, the SQDBadge text appearance and the primary font. Colors and font
 * ids come from a Koin-injected ResourcesManager, which is read during construction.
 */
package co.seldarel.squadr.presentation.custom.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ViewChipBinding
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SQDChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    var theme: SQDChipTheme = SQDChipTheme.DEFAULT
    lateinit var binding: ViewChipBinding
    val resourcesManager: ResourcesManager by inject()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_chip,
            this,
            true
        )

        // The layout editor preview shows no bound data, so a placeholder label is set only there.
        if (isInEditMode) {
            binding.text = "Chip"
        }

        binding.chipText.setTextColor(resourcesManager.squadrBlack())
        binding.chipText.setTextAppearance(R.style.SQDBadge)
        // Set after setTextAppearance, which would otherwise replace the typeface with any font
        // the style defines.
        binding.chipText.typeface = ResourcesCompat.getFont(context, resourcesManager.squadrPrimaryFont())
    }
}
