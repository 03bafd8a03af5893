/*
 * Gives views and mappers one place to read strings, plurals, the locale, colours, fonts and text
 * styles. Texts come from the Context, and the white-label look comes from the preferences map.
 * Most colour getters are aliases that funnel into five base colours: primary, on-primary,
 * secondary, on-secondary and dark text. Changing one base colour therefore changes every role
 * built on it. The rest are fixed platform colours. The language setter writes the same
 * "user_locale" key that getLocale reads, so the two stay consistent.
 */
package co.seldarel.squadr.presentation.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.common.entities.activity.ActivityId
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.iconPack.DefaultIconPack
import co.seldarel.squadr.presentation.entities.iconPack.ISQDIconPack
import co.seldarel.squadr.presentation.entities.iconPack.VVIconPack
import java.util.Locale

/**
 * Answers texts from the app's resources and the look of the white label that
 * EnvironmentRepository stored in the preferences ("white_label_*" keys). Every colour is read
 * on each call, so a white label saved later applies to the next call; a missing or unparsable
 * colour gives the plain default.
 */
class ResourcesManager(private val context: Context, private val preferences: SQRPreferences) {

    /**
     * Returns the injected preferences instance itself, the store every white-label getter below
     * reads.
     */
    fun getPreferencesManager(): SQRPreferences = preferences

    fun getResources(): Resources = context.resources

    // Texts

    fun getString(resId: Int): String = context.getString(resId)

    /**
     * args are spread as format arguments; quantity only picks the plural form, so callers wanting
     * the number shown must also pass it in args.
     */
    fun getQuantityString(resId: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(resId, quantity, *args)

    /**
     * Zero gives the text of zeroId; any other count gives the plural, filled with the count.
     */
    fun getQuantityStringOrZero(discreteInt: Int, quantityId: Int, zeroId: Int): String =
        if (discreteInt == 0) getString(zeroId) else getQuantityString(quantityId, discreteInt, discreteInt)

    /**
     * A name with no string resource gives the name itself.
     */
    fun getStringByName(name: String): String {
        // The type "string" overrides the default "style"; getIdentifier answers 0 for an unknown
        // name. For example, "home_title" with no such string gives back "home_title".
        val id = getIdentifier(name, "string")
        return if (id == 0) name else getString(id)
    }

    /**
     * With one argument this looks up a style resource, always within the app's own package name.
     */
    fun getIdentifier(name: String, type: String = "style"): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    /**
     * A missing key or a value that is not a String gives an empty string.
     */
    fun getBrandName(): String = preferences.all["white_label_name"] as? String ?: ""

    /**
     * Always empty, so appending it to a title changes nothing.
     */
    fun getTitleSuffix(): String = ""

    /**
     * seconds is passed unchanged to DistanceUtils.formatDuration.
     */
    fun formatTime(seconds: Int): String = DistanceUtils.formatDuration(seconds)

    /**
     * Any id whose ActivityId is not WALK, RUN or BIKE gets the generic activity drawable.
     */
    fun activityImage(id: String?): Int = when (ActivityId.fromId(id)) {
        ActivityId.WALK -> R.drawable.ic_activity_walk
        ActivityId.RUN -> R.drawable.ic_activity_run
        ActivityId.BIKE -> R.drawable.ic_activity_bike
        else -> R.drawable.ic_activity_default
    }

    /**
     * Built once at construction, holding every SQDMissionSolidaryType in declaration order.
     */
    val missionTypes: List<SQDMissionSolidaryType> = SQDMissionSolidaryType.values().toList()

    // Locale

    /**
     * The language chosen in the settings ("user_locale"), else the device's.
     */
    fun getLocale(): Locale = (preferences.all["user_locale"] as? String)
        ?.let { Locale.forLanguageTag(it.replace('_', '-')) }
        ?: context.resources.configuration.locales[0]

    /**
     * The getter returns only the language part of the locale, so "fr" for fr-FR. The setter
     * stores the raw value, and getLocale later turns '_' into '-' before parsing, so "pt_BR" is
     * read back as pt-BR.
     */
    var language: String
        get() = getLocale().language
        set(value) = preferences.put("user_locale", value)

    // White label

    fun getShape(): SQDShape =
        SQDShape.values().find { it.value == preferences.all["white_label_shape"] } ?: SQDShape.ROUNDED

    /**
     * Recomputed and newly created on each access, so a changed preference takes effect on the
     * next read. The when has no else, so it must name every SQDIconPack value.
     */
    val iconPack: ISQDIconPack
        get() = when (SQDIconPack.fromValue(preferences.all["white_label_icon_pack"] as? String)) {
            SQDIconPack.VV -> VVIconPack()
            SQDIconPack.DEFAULT -> DefaultIconPack()
        }

    /**
     * Only a String value is considered, and it is trimmed first so surrounding spaces do not
     * break parsing. Color.parseColor throws on formats it does not know; the catch turns that
     * into null so the default applies. For example, "#1E88E5" gives the opaque ARGB int
     * 0xFF1E88E5.
     */
    private fun color(key: String, default: Int): Int =
        (preferences.all[key] as? String)?.trim()?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                null
            }
        } ?: default

    /**
     * Base colour with default black; about twenty roles below return it directly or through
     * aliases.
     */
    fun getPrimaryColor(): Int = color("white_label_primary_color", Color.BLACK)

    fun getOnPrimaryColor(): Int = color("white_label_on_primary_color", Color.WHITE)

    /**
     * Base for the accent and secondary roles; its default is dark grey.
     */
    fun getSecondaryColor(): Int = color("white_label_secondary_color", Color.DKGRAY)

    /**
     * Private, so it is reached only through textOnAccentColor, timerTextColor and
     * missionSolidaryTextColor.
     */
    private fun getOnSecondaryColor(): Int = color("white_label_on_secondary_color", Color.WHITE)

    /**
     * Base for every dark-text role, read from the dark text key with black as default.
     */
    fun getTextColor(): Int = color("white_label_text_dark_color", Color.BLACK)

    fun getAccentColor(): Int = getSecondaryColor()

    /**
     * Alpha 179 of 255 is about 70% opacity, and the accent's RGB is kept: 0xFF444444 becomes
     * 0xB3444444.
     */
    fun getAccentColor70(): Int = ColorUtils.setAlphaComponent(getAccentColor(), 179)

    fun getThemeColor(): Int = getPrimaryColor()

    fun mainColor(): Int = getPrimaryColor()

    fun getPrimaryTextColor(): Int = getTextColor()

    /**
     * Fixed grey, unaffected by the white label.
     */
    fun getSecondaryTextColor(): Int = Color.GRAY

    fun defaultTextColor(): Int = getTextColor()

    fun getAccentTextColor(): Int = getAccentColor()

    fun textOnAccentColor(): Int = getOnSecondaryColor()

    fun onPrimaryTextColor(): Int = getOnPrimaryColor()

    fun getButtonTextColor(): Int = getOnPrimaryColor()

    fun getTitleColor(): Int = getTextColor()

    fun getIconColor(): Int = getTextColor()

    fun getLinkColor(): Int = getPrimaryColor()

    fun getHighlightColor(): Int = getPrimaryColor()

    /**
     * The background, surface, card and content roles use fixed white whatever the white label
     * says.
     */
    fun getBackgroundColor(): Int = Color.WHITE

    fun getPrimaryBackgroundColor(): Int = getPrimaryColor()

    fun getSecondaryBackgroundColor(): Int = getSecondaryColor()

    fun getSurfaceColor(): Int = Color.WHITE

    fun getCardBackgroundColor(): Int = Color.WHITE

    fun getContentBackgroundColor(): Int = Color.WHITE

    fun getHeaderBackgroundColor(): Int = getPrimaryColor()

    val headerColor: Int get() = getPrimaryColor()

    fun getImageContainerBkg(): Int = Color.LTGRAY

    fun getFormBackground(): Int = Color.WHITE

    fun getChipBackgroundColor(): Int = Color.LTGRAY

    fun getSecondaryContainerColor(): Int = getSecondaryColor()

    fun getStrokeColor(): Int = Color.LTGRAY

    fun getDividerColor(): Int = Color.LTGRAY

    fun getColorControlNormal(): Int = Color.GRAY

    fun getProgressColor(): Int = getPrimaryColor()

    fun getProgressTintColor(): Int = getPrimaryColor()

    fun getAnimationColor(): Int = getPrimaryColor()

    fun getTrackColor(): Int = Color.LTGRAY

    fun trackUncheckedColor(): Int = Color.LTGRAY

    fun thumbUncheckedColor(): Int = Color.GRAY

    val unselectedColor: Int get() = Color.GRAY

    val selectedTint: Int get() = getPrimaryColor()

    val unselectedTint: Int get() = Color.GRAY

    fun inactiveColor(): Int = Color.LTGRAY

    fun getEnabledColor(): Int = getPrimaryColor()

    fun getDisabledColor(): Int = Color.GRAY

    fun disabledTextColor(): Int = Color.GRAY

    fun disabledStrokeColor(): Int = Color.LTGRAY

    /**
     * Status colours for valid, success and error are fixed platform colours and not white-label
     * driven.
     */
    fun getValidColor(): Int = Color.GREEN

    fun successBackgroundColor(): Int = Color.GREEN

    fun successTextColor(): Int = Color.WHITE

    fun errorBackgroundColor(): Int = Color.RED

    fun errorTextColor(): Int = Color.WHITE

    fun completedBackgroundColor(): Int = getPrimaryColor()

    /**
     * Ended items use a fixed light grey background but white-label dark text.
     */
    fun getEndedBackgroundColor(): Int = Color.LTGRAY

    fun getEndedTextColor(): Int = getTextColor()

    fun timerBackgroundColor(): Int = getAccentColor()

    fun timerTextColor(): Int = getOnSecondaryColor()

    fun missionSolidaryColor(): Int = getAccentColor()

    fun missionSolidaryTextColor(): Int = getOnSecondaryColor()

    fun userGroupColor(): Int = getSecondaryColor()

    /**
     * Blends halfway toward white, truncating each channel. The default black primary gives about
     * 0xFF7F7F7F.
     */
    fun primaryLightenColor(): Int = ColorUtils.blendARGB(getPrimaryColor(), Color.WHITE, 0.5f)

    val primaryLightenBackgroundColor: Int get() = primaryLightenColor()

    /**
     * Moves 30% toward black: a white primary gives 255 × 0.7 = 178.5, truncated to 0xB2, so
     * 0xFFB2B2B2.
     */
    fun primaryDarkenColor(): Int = ColorUtils.blendARGB(getPrimaryColor(), Color.BLACK, 0.3f)

    val grey2Color: Int get() = Color.LTGRAY

    val grey3Color: Int get() = Color.GRAY

    fun squadrBlack(): Int = Color.BLACK

    fun squadrGreyPrimary(): Int = Color.GRAY

    fun getTopBarBackgroundColor(): Int = getPrimaryColor()

    fun getTopBarContentColor(): Int = getOnPrimaryColor()

    fun getTopBarSecondaryBackgroundColor(): Int = Color.WHITE

    fun getTopBarSecondaryContentColor(): Int = getTextColor()

    /**
     * Incoming chat bubbles stay light grey, while outgoing ones take the primary colour with
     * on-primary text.
     */
    fun incomingBubbleColor(): Int = Color.LTGRAY

    fun incomingTextColor(): Int = getTextColor()

    fun outgoingBubbleColor(): Int = getPrimaryColor()

    fun outgoingTextColor(): Int = getOnPrimaryColor()

    fun userNameColor(): Int = getPrimaryColor()

    fun inputTextColor(): Int = getTextColor()

    fun sendButtonColor(): Int = getPrimaryColor()

    fun getSendIconColor(): Int = getPrimaryColor()

    // Fonts: the white label's font (a font resource) for every kind of text

    val fontRes: Int
        get() = when (SQDFont.fromValue(preferences.all["white_label_font"] as? String)) {
            // The when has a single branch and no else, so every stored value, missing or not,
            // yields nunito_sans.
            SQDFont.NUNITO_SANS -> R.font.nunito_sans
        }

    /**
     * Gives the family name matching fontRes; adding a font means extending both whens in step.
     */
    fun fontFamily(): String = when (SQDFont.fromValue(preferences.all["white_label_font"] as? String)) {
        SQDFont.NUNITO_SANS -> "Nunito Sans"
    }

    /**
     * Every font getter from here on returns this same resource, so they differ only in name.
     */
    fun getTextFontPrimary(): Int = fontRes

    fun getTextFontSecondary(): Int = fontRes

    fun getTextFontTertiary(): Int = fontRes

    fun squadrPrimaryFont(): Int = fontRes

    fun textFont(): Int = fontRes

    fun getTitleFont(): Int = fontRes

    fun getTitleSmallFont(): Int = fontRes

    fun getSubtitleFont(): Int = fontRes

    fun getHeadlineFont(): Int = fontRes

    fun getHeadingFont(): Int = fontRes

    fun getBodyFont(): Int = fontRes

    fun getCaptionFont(): Int = fontRes

    fun getLabelFont(): Int = fontRes

    fun getLinkFont(): Int = fontRes

    fun getContentFont(): Int = fontRes

    fun getDetailFont(): Int = fontRes

    fun getStatsFont(): Int = fontRes

    fun getTinyFont(): Int = fontRes

    fun getSmallBoldFont(): Int = fontRes

    fun getSmallLightFont(): Int = fontRes

    fun getSmallRegularFont(): Int = fontRes

    fun getLargeLightFont(): Int = fontRes

    fun userNameFont(): Int = fontRes

    fun getButtonFont(): Int = fontRes

    fun smallButtonFont(): Int = fontRes

    fun mediumButtonFont(): Int = fontRes

    fun largeButtonFont(): Int = fontRes

    fun runButtonFont(): Int = fontRes

    fun userGroupButtonFont(): Int = fontRes

    fun primaryLightenButtonFont(): Int = fontRes

    fun primaryDarkenButtonFont(): Int = fontRes

    // Text styles (text appearance style resources) and font sizes (sp)

    fun getTitleTextStyle(): Int = android.R.style.TextAppearance_Material_Title

    /**
     * These return fixed Material text appearance styles from the platform, never white-label
     * values.
     */
    fun getTitleLarge(): Int = android.R.style.TextAppearance_Material_Headline

    fun getTitleSmall(): Int = android.R.style.TextAppearance_Material_Subhead

    fun getHeadlineTextStyle(): Int = android.R.style.TextAppearance_Material_Headline

    fun getSubtitleTextStyle(): Int = android.R.style.TextAppearance_Material_Subhead

    fun getSubTitle(): Int = android.R.style.TextAppearance_Material_Subhead

    fun getSubTitleSmall(): Int = android.R.style.TextAppearance_Material_Body2

    fun getHighlightTextStyle(): Int = android.R.style.TextAppearance_Material_Display1

    fun getBodyTextStyle(): Int = android.R.style.TextAppearance_Material_Body1

    /**
     * Returns a text appearance style resource, the same one as getBodyTextStyle.
     */
    fun getContentSize(): Int = android.R.style.TextAppearance_Material_Body1

    fun getCaptionTextStyle(): Int = android.R.style.TextAppearance_Material_Caption

    fun getFootnoteTextStyle(): Int = android.R.style.TextAppearance_Material_Caption

    /**
     * Fixed sizes, independent of white label and locale.
     */
    fun getTitleFontSize(): Int = 20

    fun getSubtitleFontSize(): Int = 16

    fun getAccentFontSize(): Int = 24

    fun getBodyFontSize(): Int = 14

    fun getCaptionFontSize(): Int = 12
}
