/*
 * A button whose text color, padding, text appearance, font and background all come from its
 * SQDButtonTheme and from the Koin-injected ResourcesManager. Setting theme alone changes nothing
 * visible; applyTheme must be called afterwards. setCustomEnabled calls applyTheme again after
 * toggling the enabled state, because the themes read isEnabled. applyTheme picks the text color
 * and a new shapeProperties, then the padding and text appearance. It then calls setShape to paint
 * the shared GradientDrawable and sets the font last. The constructor does not apply a theme.
 */
package co.seldarel.squadr.presentation.custom.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.setTextFont
import co.seldarel.squadr.presentation.entities.SQDButtonShape
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.Utils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

public class SQDButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr), KoinComponent {
	/**
	 * Resolved lazily from Koin on first access. That access happens during construction, because
	 * the shapeProperties initializer reads the primary color.
	 */
	public val resourcesManager: ResourcesManager by inject()

	/**
	 * Only read by applyTheme; assigning it does not restyle the button.
	 */
	public var theme: SQDButtonTheme = SQDButtonTheme.LARGE_OUTLINE

	/**
	 * Default background: a primary color fill with a corner radius of 30 and no stroke arguments.
	 * setShape uses it if called before applyTheme.
	 */
	public var shapeProperties: SQDButtonShape =
		SQDButtonShape(
			resourcesManager.getPrimaryColor(),
			Utils.convertDpToPixel(context, 30F),
		)

	/**
	 * One drawable is reused for every restyle; setShape changes it and reassigns it as the
	 * background.
	 */
	private val backgroundDrawable = GradientDrawable()

	init {
		if (isInEditMode) {
			// Gives the layout editor preview visible text.
			text = "Button"
		}

		// Brand check resolved at build time
		if ("Sample App" == "Sample Partner") {
			isHapticFeedbackEnabled = true
		}
	}

	public fun applyTheme() {
		resourcesManager.getTextColor()

		val font: Int
		val textColor: Int

		// Picks the text color and shapeProperties. The two-argument SQDButtonShape calls leave
		// out stroke width and color.
		when (theme) {
			SQDButtonTheme.SMALL, SQDButtonTheme.MEDIUM, SQDButtonTheme.LARGE -> {
				// Filled themes: an enabled button is filled with the primary color and a disabled
				// one with the disabled color, both with a radius of 30.
				if (isEnabled) {
					textColor = resourcesManager.onPrimaryTextColor()
					val shapeStroke = resourcesManager.getPrimaryColor()
					shapeProperties = SQDButtonShape(
						shapeStroke,
						Utils.convertDpToPixel(context, 30F),
					)
				} else {
					textColor = resourcesManager.disabledTextColor()
					val shapeStroke = resourcesManager.getDisabledColor()
					shapeProperties = SQDButtonShape(
						shapeStroke,
						Utils.convertDpToPixel(context, 30F),
					)
				}
			}
			// Outline with a radius of 56: a background fill and a primary stroke of width 1,
			// truncated to an Int after conversion.
			SQDButtonTheme.RUN_OUTLINE -> {
				if (isEnabled) {
					textColor = resourcesManager.getTextColor()
					val shapeColor = resourcesManager.getBackgroundColor()
					val shapeStroke = resourcesManager.getPrimaryColor()
					shapeProperties = SQDButtonShape(
						shapeColor,
						Utils.convertDpToPixel(context, 56F),
						Utils.convertDpToPixel(context, 1F).toInt(),
						shapeStroke,
					)
				} else {
					textColor = resourcesManager.getTextColor()
					val shapeColor = resourcesManager.getBackgroundColor()
					val shapeStroke = resourcesManager.getPrimaryColor()
					shapeProperties = SQDButtonShape(
						shapeColor,
						Utils.convertDpToPixel(context, 56F),
						Utils.convertDpToPixel(context, 1F).toInt(),
						shapeStroke,
					)
				}
			}
			// Fill and stroke share the user group color, and the enabled state is not read.
			SQDButtonTheme.USER_GROUP -> {
				val shapeColor = resourcesManager.userGroupColor()
				val shapeStroke = resourcesManager.userGroupColor()
				textColor = resourcesManager.getTextColor()
				shapeProperties = SQDButtonShape(
					shapeColor,
					Utils.convertDpToPixel(context, 56F),
					Utils.convertDpToPixel(context, 1F).toInt(),
					shapeStroke,
				)
			}
			// A mission color fill with a primary stroke and a smaller radius of 20.
			SQDButtonTheme.MISSION_SOLIDARY -> {
				val shapeColor = resourcesManager.missionSolidaryColor()
				val shapeStroke = resourcesManager.getPrimaryColor()
				textColor = resourcesManager.missionSolidaryTextColor()
				shapeProperties = SQDButtonShape(
					shapeColor,
					Utils.convertDpToPixel(context, 20F),
					Utils.convertDpToPixel(context, 1F).toInt(),
					shapeStroke,
				)
			}
			SQDButtonTheme.PRIMARY_LIGHTEN -> {
				val shapeColor = resourcesManager.primaryLightenColor()
				textColor = resourcesManager.getTextColor()
				shapeProperties = SQDButtonShape(
					shapeColor,
					Utils.convertDpToPixel(context, 30F),
				)
			}
			SQDButtonTheme.PRIMARY_DARKEN -> {
				val shapeColor = resourcesManager.primaryDarkenColor()
				textColor = resourcesManager.getTextColor()
				shapeProperties = SQDButtonShape(
					shapeColor,
					Utils.convertDpToPixel(context, 30F),
				)
			}
			else -> {
				// Reached by SMALL_OUTLINE, MEDIUM_OUTLINE, LARGE_OUTLINE, RUN and HOME_ARROW.
				// They get a background fill and a stroke of width 1. The stroke is primary when
				// enabled; a disabled button gets the disabled stroke and text colors.
				if (isEnabled) {
					textColor = resourcesManager.getTextColor()
					val shapeColor = resourcesManager.getBackgroundColor()
					val shapeStroke = resourcesManager.getPrimaryColor()
					shapeProperties = SQDButtonShape(
						shapeColor,
						Utils.convertDpToPixel(context, 30F),
						Utils.convertDpToPixel(context, 1F).toInt(),
						shapeStroke,
					)
				} else {
					textColor = resourcesManager.disabledTextColor()
					val shapeColor = resourcesManager.getBackgroundColor()
					val shapeStroke = resourcesManager.disabledStrokeColor()
					shapeProperties = SQDButtonShape(
						shapeColor,
						Utils.convertDpToPixel(context, 30F),
						Utils.convertDpToPixel(context, 1F).toInt(),
						shapeStroke,
					)
				}
			}
		}

		val textMargin: Int
		val textVerticalMargin: Int
		val textHorizontalMargin: Int

		// Picks the text appearance and padding. getDimension returns pixels as a Float and toInt
		// truncates them, so 12.75 becomes 12.
		when (theme) {
			SQDButtonTheme.SMALL, SQDButtonTheme.SMALL_OUTLINE -> {
				font = R.style.TextAppearance_Button_Small
				textMargin = context.resources.getDimension(R.dimen.button_small_padding_vertical).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_small_padding_horizontal).toInt()
				setPadding(textHorizontalMargin, textMargin, textHorizontalMargin, textMargin)
			}
			SQDButtonTheme.MEDIUM, SQDButtonTheme.MEDIUM_OUTLINE -> {
				font = R.style.TextAppearance_Button_Medium
				textMargin = context.resources.getDimension(R.dimen.button_medium_padding_vertical).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_medium_padding_horizontal).toInt()
				setPadding(textHorizontalMargin, textMargin, textHorizontalMargin, textMargin)
			}
			// LARGE, LARGE_OUTLINE and, through else, HOME_ARROW never call setPadding, so they
			// keep the padding the view already had.
			SQDButtonTheme.LARGE, SQDButtonTheme.LARGE_OUTLINE -> {
				font = R.style.TextAppearance_Button_Large
			}
			// The run themes use separate top and bottom padding instead of one vertical value.
			SQDButtonTheme.RUN_OUTLINE, SQDButtonTheme.RUN -> {
				font = R.style.TextAppearance_Button_Run
				textVerticalMargin = context.resources.getDimension(R.dimen.button_run_padding_top).toInt()
				val textBottomMargin = context.resources.getDimension(R.dimen.button_run_padding_bottom).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_padding_horizontal).toInt()
				setPadding(
					textHorizontalMargin,
					textVerticalMargin,
					textHorizontalMargin,
					textBottomMargin
				)
			}
			SQDButtonTheme.USER_GROUP -> {
				font = R.style.TextAppearance_Button_UserGroup
				textMargin = context.resources.getDimension(R.dimen.button_small_padding_vertical).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_medium_padding_horizontal).toInt()
				setPadding(textHorizontalMargin, textMargin, textHorizontalMargin, textMargin)
			}
			SQDButtonTheme.MISSION_SOLIDARY -> {
				font = R.style.TextAppearance_Button_Medium
				textMargin = context.resources.getDimension(R.dimen.button_medium_padding_vertical).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_padding_horizontal).toInt()
				setPadding(textHorizontalMargin, textMargin, textHorizontalMargin, textMargin)
			}
			SQDButtonTheme.PRIMARY_LIGHTEN -> {
				font = R.style.TextAppearance_Button_PrimaryLighten
				textVerticalMargin = context.resources.getDimension(R.dimen.button_primary_padding_vertical).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_padding_horizontal).toInt()
				setPadding(
					textHorizontalMargin,
					textVerticalMargin,
					textHorizontalMargin,
					textVerticalMargin
				)
			}
			SQDButtonTheme.PRIMARY_DARKEN -> {
				font = R.style.TextAppearance_Button_PrimaryDarken
				textVerticalMargin = context.resources.getDimension(R.dimen.button_primary_padding_vertical).toInt()
				textHorizontalMargin = context.resources.getDimension(R.dimen.button_padding_horizontal).toInt()
				setPadding(
					textHorizontalMargin,
					textVerticalMargin,
					textHorizontalMargin,
					textVerticalMargin
				)
			}
			else -> {
				font = R.style.TextAppearance_Button_Medium
			}
		}

		setTextColor(textColor)
		Utils.applyTextAppearance(this, font)

		// Runs after the first when, so the background uses the shapeProperties just chosen.
		setShape()

		// Every theme except HOME_ARROW takes its font from ResourcesManager. setTextFont runs
		// last, so this typeface is the last one applyTheme sets.
		val fontName = when (theme) {
			SQDButtonTheme.SMALL, SQDButtonTheme.SMALL_OUTLINE -> resourcesManager.smallButtonFont()
			SQDButtonTheme.MEDIUM, SQDButtonTheme.MEDIUM_OUTLINE, SQDButtonTheme.MISSION_SOLIDARY -> resourcesManager.mediumButtonFont()
			SQDButtonTheme.LARGE, SQDButtonTheme.LARGE_OUTLINE -> resourcesManager.largeButtonFont()
			SQDButtonTheme.RUN_OUTLINE, SQDButtonTheme.RUN -> resourcesManager.runButtonFont()
			SQDButtonTheme.USER_GROUP -> resourcesManager.userGroupButtonFont()
			SQDButtonTheme.PRIMARY_LIGHTEN -> resourcesManager.primaryLightenButtonFont()
			SQDButtonTheme.PRIMARY_DARKEN -> resourcesManager.primaryDarkenButtonFont()
			else -> font
		}

		setTextFont(fontName)
	}

	public fun setShape() {
		backgroundDrawable.setColor(shapeProperties.color)
		// The corner radius is copied only when ResourcesManager reports ROUNDED. Otherwise the
		// drawable keeps the radius it already has, which is 0 on a new GradientDrawable.
		if (resourcesManager.getShape() == SQDShape.ROUNDED) {
			backgroundDrawable.cornerRadius = shapeProperties.cornerRadius
		}
		// Stroke width and color reach setStroke only through safeLet over both stroke fields.
		// Themes built with the two-argument SQDButtonShape supply no stroke values of their own.
		co.seldarel.squadr.common.Utils.safeLet(
			shapeProperties.strokeWidth,
			shapeProperties.strokeColor,
		) { width, color ->
			backgroundDrawable.setStroke(width, color)
		}
		// Reassigning the background after the changes makes the view use the updated drawable.
		background = backgroundDrawable
	}

	public fun setCustomEnabled(enabled: Boolean) {
		// applyTheme reads isEnabled, so the state must change before restyling. Calling
		// setEnabled alone leaves the old colors.
		setEnabled(enabled)
		applyTheme()
	}
}
