/*
 * Styles a check box from the ResourcesManager that Koin injects. It sets the box tint from the
 * primary colour, the text colour and the primary font once, at construction.
 */
package co.seldarel.squadr.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import co.seldarel.squadr.presentation.custom.bindingAdapters.setTextFont
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A check box in the white label's look: primary-coloured box, text colour and font.
 */
class SQDCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs), KoinComponent {

    /**
     * inject() resolves lazily on first use in init, so Koin must be started before the box is
     * inflated.
     */
    val resourcesManager: ResourcesManager by inject()

    init {
        buttonTintList = ColorStateList.valueOf(resourcesManager.getPrimaryColor())
        setTextColor(resourcesManager.getTextColor())
        setTextFont(resourcesManager.getTextFontPrimary())
    }
}
