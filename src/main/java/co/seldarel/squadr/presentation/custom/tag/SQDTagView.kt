/*
 * A ConstraintLayout that inflates the tag layout into itself and colors it from the injected
 * ResourcesManager. applyTheme records the theme, sets the shape, text color, text style and font,
 * and then overrides the icon tint, card background and label color for each theme.
 */
package co.seldarel.squadr.presentation.custom.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.setCardShapeStyle
import co.seldarel.squadr.presentation.databinding.ViewTagBinding
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SQDTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), KoinComponent {
    /**
     * Inflated and attached to this view when it is constructed; it is nullable, so each access
     * uses ?. and does nothing once it is null.
     */
    var binding: ViewTagBinding? = ViewTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily through Koin on first access, which in this class happens in applyTheme.
     */
    val resourcesManager: ResourcesManager by inject()

    /**
     * Only records the last applied theme; assigning it directly does not restyle the view.
     */
    var theme = SQDTagTheme.DEFAULT

    fun applyTheme(theme: SQDTagTheme) {
        this.theme = theme
        binding?.apply {
            cardView.setCardShapeStyle(resourcesManager.getShape())
            // Base label color; PRIMARY and PRIMARY_LIGHTEN replace it below, while GREY_2, GREY_3
            // and DEFAULT keep it.
            label.setTextColor(resourcesManager.getTextColor())
            // setTextAppearance can reset the typeface from the style, so the font is set after
            // it.
            label.setTextAppearance(R.style.k)
            label.typeface = ResourcesCompat.getFont(context, resourcesManager.fontRes)
            // DEFAULT reaches else and gets only the base styling above, with no icon tint or card
            // color.
            when (theme) {
                SQDTagTheme.PRIMARY -> {
                    setIconTint(resourcesManager.getPrimaryColor())
                    cardView.setCardBackgroundColor(resourcesManager.getPrimaryBackgroundColor())
                    label.setTextColor(resourcesManager.getPrimaryColor())
                }
                SQDTagTheme.PRIMARY_LIGHTEN -> {
                    setIconTint(resourcesManager.getPrimaryColor())
                    cardView.setCardBackgroundColor(resourcesManager.primaryLightenBackgroundColor)
                    label.setTextColor(resourcesManager.getPrimaryColor())
                }
                SQDTagTheme.GREY_2 -> {
                    setIconTint(resourcesManager.getTextColor())
                    cardView.setCardBackgroundColor(resourcesManager.grey2Color)
                }
                SQDTagTheme.GREY_3 -> {
                    setIconTint(resourcesManager.getTextColor())
                    cardView.setCardBackgroundColor(resourcesManager.grey3Color)
                }
                else -> Unit
            }
        }
    }
}
